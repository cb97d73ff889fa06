/*
 * Handles the color dialog opened from the texture toolbar, and turns the chosen color into the
 * frame's background texture.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class BackgroundColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ToolbarItemClickListener parent;

    BackgroundColorPickCallback(ToolbarItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.editor.frameView.setTexture(parent.editor.createShadowBitmap(parent.editor.createColorMask(color)));
        parent.editor.blurSeekBar.setProgress(0);
        // Stores a 600x600 bitmap filled with the color as the shared texture source. The blur
        // slider in TextureSeekBarListener2 then works on this color instead of the texture that
        // was there before.
        AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(AppState.textureBitmap);
        canvas.drawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
