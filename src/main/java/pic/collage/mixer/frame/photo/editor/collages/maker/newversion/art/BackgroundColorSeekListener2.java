/*
 * Seek-bar listener that changes only the opacity of the text background and keeps the stored
 * colour's red, green and blue.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 owner;

    BackgroundColorSeekListener2(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel (0 to 255). For example, progress 128 over a stored
        // red gives half-transparent red. bgColor itself is not changed.
        owner.textEditor.setBackgroundColor(Color.argb(progress,
                Color.red(owner.bgColor), Color.green(owner.bgColor), Color.blue(owner.bgColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
