/*
 * Holds an immutable x, y pair set by a package-private constructor, so only code in this package
 * can create one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

// A touch point in CustomFrameView's coordinates.
public class TouchInfo {

    private final float x;
    private final float y;

    TouchInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
