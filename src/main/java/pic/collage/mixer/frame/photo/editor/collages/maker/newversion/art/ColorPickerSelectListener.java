/*
 * Applies a color chosen in the palette dialog that ArtItemClickListener opens, reaching the
 * editor through that owner listener.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ArtItemClickListener owner;

    ColorPickerSelectListener(ArtItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The frame gets a masked, shadowed texture of the color, and the blur is reset, as for
        // drawable textures.
        owner.editor.frameView.setTexture(owner.editor.createShadowBitmap(owner.editor.maskWithColor(color)));
        owner.editor.blurSeekBar.setProgress(0);
        // AppState.textureBitmap becomes a 600 by 600 bitmap filled with the color, so it holds a
        // solid texture just as it holds a decoded drawable on the other path.
        AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(AppState.textureBitmap);
        canvas.drawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
