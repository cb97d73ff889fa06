/*
 * A seek bar listener that sets the text edit view's shadow using the host's shadowColor, with the
 * bar's progress as the alpha value.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener9
    implements SeekBar.OnSeekBarChangeListener {

  ShadowAlphaListener9(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
    // The shadow keeps a fixed radius of 0.01 and an offset of -3 on x and 3 on y. Only the alpha
    // changes with the bar, while red, green and blue come from shadowColor.
    host.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F,
        Color.argb(paramInt, Color.red(host.shadowColor), Color.green(host.shadowColor),
            Color.blue(host.shadowColor)));
  }

  public void onStartTrackingTouch(SeekBar paramSeekBar) {}

  public void onStopTrackingTouch(SeekBar paramSeekBar) {}

  final CollageEditorActivity9 host;
}
