/*
 * Seek bar listener that sets the alpha of the text shadow and keeps the RGB of the activity's
 * shadowColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    ShadowColorListener3(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
        // The shadow uses radius 0.01 and offset (-3, 3), left and down; progress 64 with a black
        // shadowColor gives argb(64, 0, 0, 0).
        this.activity.editView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(alpha,Color.red(this.activity.shadowColor),Color.green(this.activity.shadowColor),Color.blue(this.activity.shadowColor)));
        }
}
