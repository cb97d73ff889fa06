/*
 * Stores a color picked in an AmbilWarna dialog in SharedPreferences. It goes under color_2 when
 * the editor's useSecondColor flag is set. Otherwise it goes under color_1, and that color also
 * becomes the frame view's draw color.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 editor;
    private final SharedPreferences prefs;

    ColorPrefsListener2(CollageEditorActivity5 editor, SharedPreferences prefs) {
        this.editor = editor;
        this.prefs = prefs;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (editor.useSecondColor) {
            SharedPreferences.Editor e = prefs.edit();
            e.putInt("color_2", color);
            // commit writes synchronously before returning, so a read made right after this sees
            // the new value.
            e.commit();
        } else {
            SharedPreferences.Editor e = prefs.edit();
            e.putInt("color_1", color);
            e.commit();
            editor.frameView.setDrawColor(color);
        }
    }

    /**
     * Cancelling leaves both stored colors and the draw color as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
