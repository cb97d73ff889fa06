/*
 * Handles the color chosen in the palette dialog that TextureOptionClickListener opens. It builds
 * a color mask through the editor, adds the blur shadow and shows the result as the frame texture.
 * It then resets the blur bar and stores a 600×600 solid-color bitmap in AppState.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedTextureListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureOptionClickListener owner;

    ColorPickedTextureListener(TextureOptionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        Bitmap texInner = owner.editor.buildColorMask(color);
        Bitmap texFinal = owner.editor.addBlurShadow(texInner);
        owner.editor.frameView.setTexture(texFinal);
        owner.editor.blurSeekBar.setProgress(0);
        // Replacing the shared source with a plain fill means later blur changes in
        // IntensitySeekBarListener start from this color, not from the previous texture.
        AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.textureBitmap).drawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

}
