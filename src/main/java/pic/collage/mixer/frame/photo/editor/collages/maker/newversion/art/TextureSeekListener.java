package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

// Rebuilds the frame texture when the user releases the seek bar.
class TextureSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Owned by the activity; writes its blur radius and texture fields directly.
     */
    final CollageEditorActivity activity;

    TextureSeekListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    /**
     * The texture is rebuilt only on release, because blurring on every progress step would repeat
     * that work while the finger is still moving.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of 0 skips blurring and uses the unblurred texture; the radius is then set to
        // 1, so a later release with no new progress still blurs, at radius 1.
        if (activity.blurRadius == 0){
            activity.blurRadius = 1;
            activity.textureBitmap = AppState.textureBitmap;
        } else {
            activity.textureBitmap = activity.blurTexture(AppState.textureBitmap, activity.blurRadius);
        }
        // Steps run from the inside out: prepare, then scale, then create, and the result is
        // handed to the frame view.
        activity.frameView.setTexture(activity.createTexture(activity.scaleTexture(activity.prepareTexture(activity.textureBitmap))));
        // Forces a redraw so the new texture shows at once.
        activity.frameView.invalidate();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value; nothing is redrawn until the bar is released.
        activity.blurRadius = progress;
    }

}
