package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.PointF;

/**
 * A vector between two touch points; the angle between two of them gives the rotation of a
 * two-finger gesture.
 */
class RotationTracker extends PointF {

    /**
     * Signed angle in degrees turning vector a onto vector b, positive clockwise on screen.
     */
    static float getAngle(RotationTracker a, RotationTracker b) {
        // The difference is not wrapped and can lie anywhere in -360..360. For example, 170° to
        // -170° gives -340, not 20.
        double angle = Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x);
        return (float) Math.toDegrees(angle);
    }
}
