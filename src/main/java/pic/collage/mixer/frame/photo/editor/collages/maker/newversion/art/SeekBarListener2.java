package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

/**
 * Blur slider for the background texture; dragging only records the level, and the costly rebuild
 * runs once the touch is released.
 */
class SeekBarListener2
  implements SeekBar.OnSeekBarChangeListener
{
  final CollageEditorActivity4 editor;
  
  SeekBarListener2(CollageEditorActivity4 editor)
  {
    this.editor = editor;
  }
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Only stored during the drag, so no bitmap work happens on each progress tick.
    this.editor.textureMode = progress;
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    // A zero level keeps the base texture unblurred
    if (this.editor.textureMode == 0)
    {
      // Level 0 is changed to 1 after the original texture is chosen, so a later use of
      // textureMode never sees zero.
      this.editor.textureMode = 1;
      this.editor.textureBitmap = AppState.textureBitmap;
    }
    else
    {
      this.editor.textureBitmap = this.editor.blurBitmap(AppState.textureBitmap, this.editor.textureMode);
    }
    // The pipeline runs in this order: crop the texture to a square, apply the texture, then add
    // the shadow before handing it to the frame.
    this.editor.frameView.setTexture(this.editor.createShadowBitmap(this.editor.applyTexture(this.editor.cropToSquare(this.editor.textureBitmap))));
    this.editor.frameView.invalidate();
  }
}
