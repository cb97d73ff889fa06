/*
 * Turns seek-bar movement into the alpha of the text view's shadow color. The red, green and blue
 * of owner.shadowColor are kept, and touch start and stop do nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * SeekBar of Text Shadow Alpha Listener
 */
class ShadowAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EditorActivity owner;

    ShadowAlphaSeekBarListener(EditorActivity owner) {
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
        // Radius 0.01 and offset (-3, 3) match the shadow color picker, so only alpha changes; for
        // example, progress 64 with a black shadowColor gives argb(64, 0, 0, 0).
        owner.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }
}
