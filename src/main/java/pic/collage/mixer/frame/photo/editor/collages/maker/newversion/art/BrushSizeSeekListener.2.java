package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

/**
 * Passes the seek bar value to the frame as the brush size.
 */
class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 owner;

    BrushSizeSeekListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // brush size never goes below 10
        int size = progress < 10 ? 10 : progress;
        // Stored on the owner as well as applied, so the clamped value stays in use.
        owner.brushSize = size;
        owner.frameView.setBrushSize(owner.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
