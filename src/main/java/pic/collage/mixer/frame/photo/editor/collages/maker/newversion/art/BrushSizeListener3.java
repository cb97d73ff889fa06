/*
 * Turns seek bar movement into the frame view's brush size.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

// Keeps the brush size at 10 or more.
class BrushSizeListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity7 activity;

    BrushSizeListener3(CollageEditorActivity7 activity) {
        this.activity = activity;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so progress 4 gives 10 and 25 stays 25; the value is
        // kept in panelIndex and then passed to frameView.
        activity.panelIndex = progress < 10 ? 10 : progress;
        activity.frameView.setBrushSize(activity.panelIndex);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
