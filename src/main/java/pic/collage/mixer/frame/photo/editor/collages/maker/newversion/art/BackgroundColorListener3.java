/*
 * Seek bar listener that changes only the alpha of the text box background and keeps the RGB of
 * the activity's bgColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    BackgroundColorListener3(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int color, boolean arg2) {
        // Progress is used as the alpha: progress 128 with a pure red bgColor gives argb(128, 255,
        // 0, 0), a half-transparent red.
        this.activity.editView.setBackgroundColor(Color.argb(color, Color.red(this.activity.bgColor), Color.green(this.activity.bgColor), Color.blue(this.activity.bgColor)));
    }
}
