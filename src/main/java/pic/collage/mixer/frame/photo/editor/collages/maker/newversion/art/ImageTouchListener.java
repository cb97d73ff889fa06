/*
 * Lets a view be dragged with one finger and scaled, rotated and moved with two. Every touch event
 * first goes to a MultiTouchDetector, whose TransformGestureListener calls applyTransform for
 * two-finger steps. The one-finger drag below runs only while translation is enabled and no
 * two-finger gesture is in progress. The public flags and scale limits are read by that gesture
 * listener on each step, so a change takes effect at the next event.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class ImageTouchListener implements View.OnTouchListener {
    private float lastTouchX;
    private float lastTouchY;
    /**
     * The gesture listener reads these flags; turning one off zeroes that part of each two-finger
     * step, and translationEnabled also turns off the one-finger drag.
     */
    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;
    public boolean scalingEnabled = true;
    /**
     * Clamp range for the view's scale after each two-finger step; one-finger drags never change
     * the scale.
     */
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;

    /**
     * Id of the finger that drives the one-finger drag, or INVALID_POINTER_ID while no finger is
     * down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    private MultiTouchDetector detector;

    /**
     * Shifts the result by one turn back toward -180..180, e.g. 170 + 30 = 200 becomes -160; it
     * shifts only once.
     */
    private static float normalizeAngle(float angleDegrees) {
        if (angleDegrees > 180.0f)
            angleDegrees -= 360.0f;
        else if (angleDegrees < -180.0f)
            angleDegrees += 360.0f;
        return angleDegrees;
    }

    @SuppressLint("NewApi")
    static void applyTransform(View view, TransformInfo transformInfo) {
        // The pivot moves first without moving the view on screen, so the scale and rotation below
        // turn about the gesture's focus point.
        setPivotKeepPosition(view, transformInfo.pivotX, transformInfo.pivotY);

        translateView(view, transformInfo.deltaX, transformInfo.deltaY);

        // compute new scale factor between minimum and maximum
        float scale = view.getScaleX() * transformInfo.deltaScale;
        // Example: a current scale of 8 times a factor of 1.5 gives 12, which is clamped to the
        // maximum of 10.
        scale = Math.max(transformInfo.minimumScale,
                Math.min(transformInfo.maximumScale, scale));

        view.setScaleX(scale);
        view.setScaleY(scale);

        float rotation = normalizeAngle(view.getRotation() + transformInfo.deltaAngle);
        view.setRotation(rotation);
    }

    @SuppressLint("NewApi")
    private static void translateView(View view, float dx, float dy) {
        float[] p = new float[]{dx, dy};
        // mapVectors applies the view's scale and rotation but not its translation, so a delta in
        // the view's own coordinates becomes a shift in its parent's.
        view.getMatrix().mapVectors(p);
        view.setTranslationX(view.getTranslationX() + p[0]);
        view.setTranslationY(view.getTranslationY() + p[1]);
    }

    @SuppressLint("NewApi")
    private static void setPivotKeepPosition(View view, float pivotX, float pivotY) {
        //if it's same then do nothing
        if (view.getPivotX() == pivotX && view.getPivotY() == pivotY) {
            return;
        }
        float[] p = new float[]{0, 0};

        //find the mapped origin to use as position reference later
        view.getMatrix().mapPoints(p);
        float oldCenterX = p[0];
        float oldCenterY = p[1];

        // set the new pivot on the desired view
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);

        p[0] = 0;
        p[1] = 0;

        // find its new mapped origin
        view.getMatrix().mapPoints(p);

        // calculate the position shift
        float deltaX = p[0] - oldCenterX;
        float deltaY = p[1] - oldCenterY;

        // apply the shift to the view
        view.setTranslationX(view.getTranslationX() - deltaX);
        view.setTranslationY(view.getTranslationY() - deltaY);
    }

    public ImageTouchListener() {
        detector = new MultiTouchDetector(new TransformGestureListener(this));
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(view, event);
        if (translationEnabled) {
            int action = event.getAction();
            // The mask strips the pointer-index bits, so secondary-pointer events match their base
            // action.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    // lastTouch is not updated on move. Each delta shifts the view under the
                    // finger, so in view coordinates the finger returns to this point.
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                }

                case MotionEvent.ACTION_POINTER_DOWN: {
                    // not needed
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    // The lifted finger's index is packed into the action bits, e.g. the second
                    // finger lifting gives index 1.
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);

                    if (pointerId == activePointerId) {
                        // Active pointer goes up. Chose the next one.
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        lastTouchX = event.getX(newPointerIndex);
                        lastTouchY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }

                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = event.findPointerIndex(activePointerId);

                    // findPointerIndex gives -1 when the tracked id is not in this event, for
                    // example after UP or CANCEL reset it.
                    if (pointerIndex == -1) {
                        // Something went wrong. Ignore.
                        break;
                    }

                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);

                    // Only move if the scaling object is not in progress.
                    if (!detector.isInProgress()) {
                        float dx = x - lastTouchX;
                        float dy = y - lastTouchY;
                        translateView(view, dx, dy);
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }
            }
        }
        // Returning true even with translation off keeps the rest of the gesture coming to this
        // listener and its detector.
        return true;
    }
}
