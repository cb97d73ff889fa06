/*
 * Saves a picked color to shared preferences under one of two keys, chosen by the editor's
 * useSecondColor flag. Only the first color is also applied to the frame view as its draw color.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.content.SharedPreferences;

class PreferenceColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;
    private final SharedPreferences preferences;

    PreferenceColorPickListener(
        CollageEditorActivity8 editor, SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When useSecondColor is true, the color is only saved under color_2 and the frame view is
        // left unchanged.
        if (editor.useSecondColor) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously, so the stored value is in place by the time onOk
            // returns.
            edit.commit();
        } else {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_1", color);
            edit.commit();
            editor.frameView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
