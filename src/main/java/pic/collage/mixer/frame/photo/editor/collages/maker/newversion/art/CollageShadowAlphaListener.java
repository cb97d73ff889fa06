/*
 * Uses the seek bar progress as the alpha of the edit field's text shadow, keeping the red, green
 * and blue of the activity's shadowColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class CollageShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;

    CollageShadowAlphaListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The shadow radius is fixed at 0.01 and the offset at 3 px left and 3 px down; only the
        // colour's alpha follows the progress.
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(i, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
