/*
 * Saves a color chosen in the color picker to shared preferences, under a key picked by the
 * editor's useSecondaryColor flag. Only the primary color is also applied to the frame view as its
 * draw color.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final CollageEditorActivity4 editor;
  private final SharedPreferences preferences;
  
  ColorPrefListener(CollageEditorActivity4 editor, SharedPreferences preferences)
  {
    this.editor = editor;
    this.preferences = preferences;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    // The secondary path saves to color_2 and returns early, leaving the frame's draw color
    // untouched; commit writes synchronously before returning.
    if (this.editor.useSecondaryColor)
    {
      SharedPreferences.Editor prefsEditor = this.preferences.edit();
      prefsEditor.putInt("color_2", color);
      prefsEditor.commit();
      return;
    }
    SharedPreferences.Editor prefsEditor = this.preferences.edit();
    prefsEditor.putInt("color_1", color);
    prefsEditor.commit();
    this.editor.frameView.setDrawColor(color);
  }
}
