/*
 * Color-picker callback that saves the chosen color to SharedPreferences, with
 * editor.useSecondColor choosing which of two keys is written.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.SharedPreferences;

class ColorPrefsCallback implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;
    private final SharedPreferences prefs;
    ColorPrefsCallback(CollageEditorActivity ed, SharedPreferences prefs) {
        editor = ed;
        this.prefs = prefs;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // When useSecondColor is true, the color is saved under color_2 only, and the frame view's
        // draw color stays as it was.
        if (editor.useSecondColor) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("color_2", color);
            // commit writes the change synchronously before returning.
            edit.commit();
        } else {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("color_1", color);
            edit.commit();
            // Only the first color is also applied to the frame view at once.
            editor.frameView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
};
