/*
 * A sticker backed by a Drawable. It takes its size from the drawable's intrinsic width and
 * height, and draws the drawable through the sticker's matrix inside bounds fixed at that size.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private Rect bounds;

    public DrawableSticker(Drawable paramDrawable) {
        this.drawable = paramDrawable;
        matrix = new Matrix();
        // Bounds are computed once, from the intrinsic size at construction; a drawable with no
        // intrinsic size reports -1 and so gets an empty rect.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas paramCanvas) {
        // Save and restore keep the sticker's matrix from applying to whatever the canvas draws
        // next.
        paramCanvas.save();
        paramCanvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(paramCanvas);
        paramCanvas.restore();
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        // After release the drawable is null, so the sticker must not be drawn or measured again.
        super.release();
        if (this.drawable != null) {
            drawable = null;
        }
    }
}
