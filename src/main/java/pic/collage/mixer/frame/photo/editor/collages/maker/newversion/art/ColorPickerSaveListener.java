/*
 * Stores a color picked in the color dialog in shared preferences: under color_2 when the editor's
 * useSecondColor flag is set, and under color_1 otherwise. Only the first color is also applied
 * straight away as the frame's draw color. Cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity7 editor;
    private final SharedPreferences preferences;

    ColorPickerSaveListener(CollageEditorActivity7 editor, SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (editor.useSecondColor) {
            SharedPreferences.Editor prefsEditor = preferences.edit();
            prefsEditor.putInt("color_2", color);
            // commit writes synchronously and returns whether it succeeded; that result is ignored
            // here.
            prefsEditor.commit();
        } else {
            SharedPreferences.Editor prefsEditor = preferences.edit();
            prefsEditor.putInt("color_1", color);
            prefsEditor.commit();
            // The frame's draw color changes only on this branch; a color_2 choice is just stored.
            editor.frameView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
