/*
 * Drives the background blur from a seek bar. While the thumb moves, only the radius is recorded;
 * the blur is computed once, when the user lets go. The result is shown in the background image
 * and also used to rebuild the masked view, so both show the same bitmap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity11 owner;

    BlurSeekListener(CollageEditorActivity11 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the radius; the costly blur runs in onStopTrackingTouch.
        owner.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of 0 shows the unblurred AppState.photoBitmap. The stored radius is then raised
        // to 1, so the value 0 is never kept.
        if (owner.blurRadius == 0) {
            owner.blurRadius = 1;
            owner.blurredBitmap = AppState.photoBitmap;
        } else {
            owner.blurredBitmap = owner.blurBitmap(AppState.photoBitmap, (float) owner.blurRadius);
        }
        owner.backgroundImage.setImageBitmap(owner.blurredBitmap);
        // The mask is rebuilt from the same blurredBitmap that was just shown.
        owner.setMaskImage(owner.maskView, owner.maskResId, owner.blurredBitmap);
    }
}
