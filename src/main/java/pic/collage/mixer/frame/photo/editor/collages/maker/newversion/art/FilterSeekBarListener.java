package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

/**
 * Blurs only when the drag ends, so dragging just records the radius.
 */
class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PipEditorActivity activity;

    FilterSeekBarListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        // Zero means no blur: the source bitmap is used as is and the radius becomes 1.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.blurredBitmap = AppState.photoBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(AppState.photoBitmap, activity.blurRadius);
        }
        activity.backgroundView.setImageBitmap(activity.blurredBitmap);
        // Frame is redrawn with the new bitmap so it shows the same blur as the background.
        activity.applyFrame(activity.frameImageView, activity.frameResId, FrameHelper.currentFrame, activity.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {}

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        activity.blurRadius = progress;
    }
}
