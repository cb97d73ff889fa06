/*
 * A drawable sticker that also paints a circle at a stored center before drawing its drawable. The
 * radius starts at 30 and has only a getter, while the center starts at 0,0 until the setters move
 * it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class CircleSticker extends DrawableSticker {

    private float radius;
    private float centerX;
    private float centerY;
    private float borderWidth;

    public CircleSticker(Drawable drawable) {

        super(drawable);
        radius = 30;
        borderWidth = 10;
    }

    public void drawCircle(Canvas canvas, Paint paint) {
        canvas.drawCircle(centerX, centerY, radius, paint);
        // The circle goes down first, so the drawable, placed through the sticker's matrix, is
        // painted over it.
        super.draw(canvas);
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getRadius() {
        return radius;
    }

}
