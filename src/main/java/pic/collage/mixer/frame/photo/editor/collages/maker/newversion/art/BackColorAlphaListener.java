/*
 * Uses the seek bar progress as the alpha of the edit field's background colour, keeping the red,
 * green and blue of the activity's backColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackColorAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;

    BackColorAlphaListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // backColor's own alpha is dropped; for example, progress 128 with backColor 0xFFFF0000
        // gives 0x80FF0000.
        this.activity.textEditView.setBackgroundColor(Color.argb(i, Color.red(this.activity.backColor), Color.green(this.activity.backColor), Color.blue(this.activity.backColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
