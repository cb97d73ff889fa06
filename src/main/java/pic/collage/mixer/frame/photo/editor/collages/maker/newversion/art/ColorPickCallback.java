/*
 * Handles the color picker that a texture tile opens. On OK it paints the frame background with
 * the chosen color and resets the blur slider. It also makes that color the shared base texture;
 * cancel changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final TileSelectListener tileListener;
  
  ColorPickCallback(TileSelectListener tileListener)
  {
    this.tileListener = tileListener;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    this.tileListener.editor.frameView.setTexture(this.tileListener.editor.createShadowBitmap(this.tileListener.editor.createColorBackground(color)));
    // Resetting the slider to zero keeps it in step with the new, unblurred background.
    this.tileListener.editor.blurSeekBar.setProgress(0);
    // Replacing the shared base with a 600 by 600 fill makes a later blur start from this plain
    // color rather than from the previously picked texture.
    AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
    new Canvas(AppState.textureBitmap).drawColor(color);
  }
}
