/*
 * A seek bar listener that passes the bar value to the collage view as the brush size.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeListener4
    implements SeekBar.OnSeekBarChangeListener {

  BrushSizeListener4(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
    // Values below 10 are raised to 10, so progress 4 gives a brush size of 10 while 25 stays 25.
    // The result is kept in frameIndex.
    host.frameIndex = ((paramInt < 10) ? 10 : paramInt);
    host.collageView.setBrushSize(host.frameIndex);
  }

  public void onStartTrackingTouch(SeekBar paramSeekBar) {}

  public void onStopTrackingTouch(SeekBar paramSeekBar) {}

  final CollageEditorActivity9 host;
}
