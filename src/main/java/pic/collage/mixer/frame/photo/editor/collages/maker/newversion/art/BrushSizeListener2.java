/*
 * Seek bar listener that passes the chosen brush size to frameView and also keeps it in the
 * activity's pendingIndex.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    BrushSizeListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sizes below 10 are raised to 10, so progress 3 still gives a brush of 10; larger values
        // pass through unchanged.
        if(progress < 10){
            progress = 10;
        }
        this.activity.pendingIndex = progress;
        this.activity.frameView.setBrushSize(this.activity.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
