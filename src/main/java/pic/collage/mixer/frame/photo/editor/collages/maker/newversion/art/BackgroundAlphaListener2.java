/*
 * A seek bar listener that sets the text edit view's background to the host's backColor, using the
 * bar's progress as the alpha value.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener2
    implements SeekBar.OnSeekBarChangeListener {

  BackgroundAlphaListener2(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
    // Only alpha comes from the bar; red, green and blue are read from backColor on each change.
    // For example, progress 128 on 0xFFFF0000 gives 0x80FF0000.
    host.textEditView.setBackgroundColor(
        Color.argb(paramInt, Color.red(host.backColor), Color.green(host.backColor),
            Color.blue(host.backColor)));
  }

  public void onStartTrackingTouch(SeekBar paramSeekBar) {}

  public void onStopTrackingTouch(SeekBar paramSeekBar) {}

  final CollageEditorActivity9 host;
}
