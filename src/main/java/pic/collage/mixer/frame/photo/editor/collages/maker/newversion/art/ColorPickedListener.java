/*
 * Applies a color chosen in the color picker as the collage texture. Tapping OK turns the color
 * into a shadowed mask texture, resets the blur slider, and stores a plain bitmap of that color in
 * AppState.textureBitmap, which later blur passes read. Cancel changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OptionClickListener parent;

    ColorPickedListener(OptionClickListener optionClickListener) {
        this.parent = optionClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The owner turns the color into a mask bitmap, then adds the shadow pass, before the
        // result is set as the texture.
        this.parent.owner.collageView.setTexture(this.parent.owner.makeShadowBitmap(this.parent.owner.createColorMaskBitmap(color)));
        // The new texture starts unblurred, so the slider goes back to zero.
        this.parent.owner.blurSeekBar.setProgress(0);
        // Keep a plain bitmap of the picked color as the current source for blurring
        AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.textureBitmap).drawColor(color);
    }
}
