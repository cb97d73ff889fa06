/*
 * Turns raw touch events into a two-finger gesture: a second finger going down starts it if the
 * callback's onBegin agrees, each move re-reads both fingers and calls onTransform, and any finger
 * lifting ends it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two pointers of a touch and reports their focus, span change and span vector
 * to a TransformGestureCallback. Coordinates are those of the events it is given.
 */
class MultiTouchDetector {
    private final TransformGestureCallback callback;
    /**
     * Reference span: taken when the gesture begins and renewed only after onTransform returns
     * true, so a refused transform lets the change build up.
     */
    private final RotationTracker previousSpan = new RotationTracker();
    private final RotationTracker currentSpan = new RotationTracker();
    private float focusX;
    private float focusY;
    private boolean inProgress;

    MultiTouchDetector(TransformGestureCallback callback) {
        this.callback = callback;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger going down while a gesture runs does not restart it.
                if (!inProgress && event.getPointerCount() >= 2) {
                    readPointers(event);
                    previousSpan.set(currentSpan);
                    inProgress = callback.onBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    readPointers(event);
                    if (callback.onTransform(view, this)) {
                        previousSpan.set(currentSpan);
                    }
                }
                break;
            // Lifting any finger ends the gesture; a new one needs another finger going down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
        }
        return true;
    }

    private void readPointers(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        currentSpan.set(x1 - x0, y1 - y0);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    /**
     * Current finger distance over the reference distance.
     */
    float getScaleFactor() {
        // Example: a reference span of 100 px with the fingers now 150 px apart gives 1.5; after
        // an accepted transform, a move to 165 px gives 1.1.
        return currentSpan.length() / previousSpan.length();
    }

    RotationTracker getCurrentSpanVector() {
        return currentSpan;
    }
}
