/*
 * Maps the brush-size slider onto the collage view's brush, with a lower limit of 10.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 activity;

    BrushSizeSeekListener2(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
        // Slider values below 10 are raised to 10, so progress 4 gives brush size 10, while 25
        // passes through as 25.
        if (progress < 10)
            progress = 10;
        // The clamped value is stored in panelIndex before being passed to setBrushSize, so both
        // hold the same size.
        activity.panelIndex = progress;
        activity.collageView.setBrushSize(activity.panelIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
