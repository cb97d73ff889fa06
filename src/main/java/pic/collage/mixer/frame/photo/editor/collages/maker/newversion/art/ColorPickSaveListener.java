/*
 * Colour-picker callback that saves the chosen colour to shared preferences under a key chosen by
 * the editor's isTextColorMode flag; only the non-text path also applies the colour to the collage
 * view's drawing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.content.SharedPreferences;

class ColorPickSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity9 editor;
    private final SharedPreferences preferences;

    ColorPickSaveListener(CollageEditorActivity9 editor, SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }

    /**
     * Cancelling stores nothing and leaves the current draw colour in place.
     */
    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // In text-colour mode the colour goes under "color_2" and the method returns early, so the
        // collage draw colour stays unchanged.
        if (editor.isTextColorMode) {
            SharedPreferences.Editor prefsEditor = preferences.edit();
            prefsEditor.putInt("color_2", color);
            // commit writes synchronously and blocks until the value is stored.
            prefsEditor.commit();
            return;
        }
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt("color_1", color);
        prefsEditor.commit();
        this.editor.collageView.setDrawColor(color);
    }
}
