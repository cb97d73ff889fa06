package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Applies a picked solid color as the frame fill and also makes a 600 by 600 bitmap of that color
 * the shared source bitmap.
 */
class FillColorCallback implements yuku.ambilwarna.i {
    final TexturePickerClickListener parent;

    FillColorCallback(TexturePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        parent.editor.frameView.setTexture(parent.editor.createShadow(parent.editor.createColorFill(color)));
        parent.editor.blurBar.setProgress(0);
        // Keeping the source bitmap in step means later texture and blur work starts from the
        // chosen color instead of the previous image.
        AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(AppState.textureBitmap);
        canvas.drawColor(color);
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }
};
