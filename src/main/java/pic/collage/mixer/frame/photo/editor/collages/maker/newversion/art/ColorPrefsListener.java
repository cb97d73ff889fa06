/*
 * Colour-picker callback that stores the picked colour in preferences. The key depends on the
 * editor's isTextBackColor flag. Only the branch where the flag is false also changes the
 * collage's drawing colour.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity2 editor;

    private final SharedPreferences prefs;

    ColorPrefsListener(CollageEditorActivity2 object, SharedPreferences prefs)
    {
        super();
        editor = object;
        this.prefs = prefs;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // When the flag is true, the colour is saved as color_2 and nothing on screen changes.
        // When it is false, the colour is saved as color_1 and becomes the draw colour.
        if (editor.isTextBackColor)
        {
            android.content.SharedPreferences.Editor editor1 = prefs.edit();
            editor1.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before this callback returns.
            editor1.commit();
        }
        else
        {
            android.content.SharedPreferences.Editor editor1 = prefs.edit();
            editor1.putInt("color_1", color);
            editor1.commit();
            editor.collageView.setDrawColor(color);
        }
    }
}
