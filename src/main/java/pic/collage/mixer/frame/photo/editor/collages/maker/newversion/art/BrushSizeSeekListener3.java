/*
 * Seek-bar listener that sets the frame view's brush size from the bar's progress.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeSeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 owner;

    BrushSizeSeekListener3(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // brush size never goes below 10
        int size = progress < 10 ? 10 : progress;
        // The clamped size goes through the owner's pendingIndex on its way to the frame view. For
        // example, progress 4 gives 10 and progress 25 stays 25.
        owner.pendingIndex = size;
        owner.frameView.setBrushSize(owner.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
