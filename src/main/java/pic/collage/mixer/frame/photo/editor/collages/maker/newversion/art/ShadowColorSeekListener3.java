/*
 * Seek-bar listener that changes the opacity of the text shadow and reuses the stored shadow
 * colour's red, green and blue.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorSeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 owner;

    ShadowColorSeekListener3(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Uses the same radius and offset as the picker, with progress as alpha: 0 hides the
        // shadow and 255 makes it opaque. shadowColor is not changed, so each move starts from the
        // picked colour.
        owner.textEditor.setShadowLayer(
                0.01f,
                -3.0f,
                3.0f,
                Color.argb(progress,
                        Color.red(owner.shadowColor),
                        Color.green(owner.shadowColor),
                        Color.blue(owner.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
