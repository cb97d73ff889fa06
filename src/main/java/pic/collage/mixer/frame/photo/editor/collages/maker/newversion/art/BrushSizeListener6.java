/*
 * Forwards seek bar movement to the frame view as its brush size, raising small values to a floor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeListener6 implements SeekBar.OnSeekBarChangeListener
{

    final CollageEditorActivity10 owner;

    BrushSizeListener6(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Brush size never goes below 10
        if (progress < 10)
        {
            progress = 10;
        }
        // The clamped value is stored in pendingIndex and also passed on, so progress 4 sets size
        // 10 while progress 25 sets 25.
        owner.pendingIndex = progress;
        owner.customFrameView.setBrushSize(owner.pendingIndex);
    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
