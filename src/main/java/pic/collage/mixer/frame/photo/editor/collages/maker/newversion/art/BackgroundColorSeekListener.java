/*
 * Uses the slider position as the alpha of the stored text background color and applies it on
 * every change, whether or not the user moved the slider.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PipEditorActivity activity;

    BackgroundColorSeekListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with a stored opaque red gives argb(128, 255, 0, 0), a
        // half-transparent red; textBackColor itself is not updated.
        activity.textEditView.setBackgroundColor(Color.argb(progress,
                Color.red(activity.textBackColor),
                Color.green(activity.textBackColor),
                Color.blue(activity.textBackColor)));
    }
}
