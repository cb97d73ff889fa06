/*
 * Uses the slider position as the alpha of the stored shadow color and redraws the text shadow on
 * every change. It keeps the same near-zero blur radius and offset that the shadow picker uses.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final PipEditorActivity activity;

    ShadowColorSeekListener2(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 0 gives a fully transparent shadow, and textShadowColor is left
        // untouched.
        activity.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress,
                Color.red(activity.textShadowColor),
                Color.green(activity.textShadowColor),
                Color.blue(activity.textShadowColor)));
    }
}
