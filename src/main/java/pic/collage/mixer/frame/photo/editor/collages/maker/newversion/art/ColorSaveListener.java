/*
 * Saves a color picked in the color picker to shared preferences. The owner's isShadowColor flag
 * chooses the key: "color_2" in shadow mode, otherwise "color_1". Only the "color_1" choice is
 * also applied at once as the collage view's drawing color. Cancel leaves both the preferences and
 * the view unchanged.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 owner;
    private final SharedPreferences preferences;

    ColorSaveListener(CollageEditorActivity3 collageEditorActivity, SharedPreferences sharedPreferences) {
        this.owner = collageEditorActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In shadow mode the color is only stored and nothing on screen changes.
        if (this.owner.isShadowColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes the value synchronously, so the stored color is in place when this
            // method returns.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            // Applied after the save, so the stored value and the on-screen drawing color match.
            this.owner.collageView.setDrawColor(color);
        }
    }
}
