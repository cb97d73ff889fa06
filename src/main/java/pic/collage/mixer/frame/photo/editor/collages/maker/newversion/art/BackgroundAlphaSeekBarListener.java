/*
 * Turns seek-bar movement into the alpha of the text view's background. The red, green and blue of
 * owner.backColor are kept, and touch start and stop do nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * SeekBar of Text Background Alpha Listener
 */
class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EditorActivity owner;

    BackgroundAlphaSeekBarListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha directly, so progress 128 with backColor pure red gives
        // argb(128, 255, 0, 0), a half-transparent red; the alpha stored in backColor itself is
        // ignored.
        owner.textView.setBackgroundColor(Color.argb(progress, Color.red(owner.backColor), Color.green(owner.backColor), Color.blue(owner.backColor)));
    }
}
