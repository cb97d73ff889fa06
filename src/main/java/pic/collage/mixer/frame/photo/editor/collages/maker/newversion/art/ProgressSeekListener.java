package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

/**
 * Rebuilds the texture from AppState.textureBitmap using the blur radius set on the seek bar. The
 * blur runs only once, when the user releases the thumb, not on every progress step.
 */
class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 owner;

    ProgressSeekListener(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // A radius of zero means no blur: use the current bitmap as it is
        if (this.owner.blurRadius == 0) {
            this.owner.blurRadius = 1;
            this.owner.textureBitmap = AppState.textureBitmap;
        } else {
            this.owner.textureBitmap = this.owner.applyBlur(AppState.textureBitmap, this.owner.blurRadius);
        }

        // Order of steps: crop to a square, apply the mask, then add the shadow, then hand the
        // result to the collage view.
        this.owner.collageView.setTexture(this.owner.makeShadowBitmap(this.owner.applyTextureMask(this.owner.cropToSquare(this.owner.textureBitmap))));
        this.owner.collageView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This only stores the radius; the bitmap is not rebuilt until onStopTrackingTouch.
        this.owner.blurRadius = progress;
    }
}
