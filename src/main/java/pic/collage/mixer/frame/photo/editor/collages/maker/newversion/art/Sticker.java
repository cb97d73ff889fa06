/*
 * Base for stickers placed by a Matrix. Subclasses supply size, drawable and drawing, and this
 * class maps the sticker's local rectangle and center through the matrix for display and hit
 * tests. The matrix is left null here, so a subclass must set it before any mapping call. The
 * flipped flag changes only the order of the corner points.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

public abstract class Sticker {
    protected Matrix matrix;
    /**
     * Scratch buffer for getMatrixValue; each call overwrites all nine values.
     */
    private float[] matrixValues = new float[9];
    protected boolean flipped;

    public Sticker() {
        super();
    }

    public boolean isFlipped() {
        return this.flipped;
    }

    public void setFlipped(boolean flip) {
        this.flipped = flip;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Corners as x,y pairs: top-left, top-right, bottom-left, bottom-right. When flipped, the left
     * and right x values swap, e.g. width 100 starts 100,0 then 0,0.
     */
    public float[] getRectPoints() {
        float[] array = null;
        if (!this.flipped) {
            array = new float[]{0.0f, 0.0f, getWidth(), 0.0f, 0.0f,
                    getHeight(), getWidth(), getHeight()};
        } else {
            array = new float[]{getWidth(), 0.0f, 0.0f, 0.0f, getWidth(),
                    getHeight(), 0.0f, getHeight()};
        }
        return array;
    }

    public float[] getMappedRectPoints() {
        float[] dst = new float[8];
        this.matrix.mapPoints(dst, getRectPoints());
        return dst;
    }

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public void release() {
    }

    public float[] mapPoints(float[] points) {
        float[] mapped = new float[points.length];
        this.matrix.mapPoints(mapped, points);
        return mapped;
    }

    public PointF getCenter() {
        // This is integer division, so a width of 101 gives a center x of 50.
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public PointF getMappedCenter() {
        PointF center = getCenter();
        float[] mappedCenter = mapPoints(new float[]{center.x, center.y});
        return new PointF(mappedCenter[0], mappedCenter[1]);
    }

    public float getRotation() {
        return computeMatrixAngle(this.matrix);
    }

    private float computeMatrixAngle(@NonNull final Matrix matrix) {
        // Indices 0 and 1 are scale-x and skew-x. A 30-degree rotation stores minus sin 30 at
        // index 1, so atan2 gives -30 and the negation returns 30.
        return (float) -(Math.atan2(getMatrixValue(matrix, 1), getMatrixValue(matrix, 0)) * (180 / Math.PI));
    }

    private float getMatrixValue(@NonNull final Matrix matrix, @IntRange(from = 0, to = 9) final int valueIndex) {
        matrix.getValues(matrixValues);

        return matrixValues[valueIndex];
    }

    /**
     * Both the mapped corners and the touch point are rotated back by the sticker's angle about
     * the origin. This lines the outline up with the axes before the polygon test, and since both
     * move alike, inside stays inside.
     */
    public boolean contains2(float x, float y) {
        Matrix matrix = new Matrix();
        matrix.setRotate(-this.getRotation());
        float[] mappedStickerCoords = new float[8];
        float[] pressedPointCoords = new float[2];
        matrix.mapPoints(mappedStickerCoords, this.getMappedRectPoints());
        matrix.mapPoints(pressedPointCoords, new float[] {x, y});
        Polygon polygon = Polygon.fromPoints(mappedStickerCoords);
        return polygon.contains(pressedPointCoords[0], pressedPointCoords[1]);
    }
}
