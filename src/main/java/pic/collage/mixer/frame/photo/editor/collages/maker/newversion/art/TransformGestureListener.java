/*
 * Turns two-finger gestures from MultiTouchDetector into TransformInfo steps for
 * ImageTouchListener.applyTransform. onBegin records the focus point and span vector. Each
 * onTransform then reports the scale factor, the rotation since that span and the focus drift
 * since the start, zeroing any part its owner has disabled.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TransformGestureListener extends TransformGestureCallback {
    final ImageTouchListener owner;


    /**
     * Pivot coordinates of the scale/rotate gesture.
     */
    private float focusX, focusY;

    private RotationTracker rotationTracker;

    TransformGestureListener(ImageTouchListener owner) {
        this.owner = owner;
        this.rotationTracker = new RotationTracker();
    }

    @Override
    public boolean onBegin(View view, MultiTouchDetector detector) {
        focusX = detector.getFocusX();
        focusY = detector.getFocusY();
        // The starting span is the reference each later rotation angle is measured against.
        rotationTracker.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onTransform(View view, MultiTouchDetector detector) {
        TransformInfo info = new TransformInfo();
        info.deltaScale = owner.scalingEnabled ? detector.getScaleFactor() : 1.0f;
        info.deltaAngle = owner.rotationEnabled ? RotationTracker.getAngle(rotationTracker, detector.getCurrentSpanVector()) : 0.0f;
        info.deltaX = owner.translationEnabled ? detector.getFocusX() - focusX : 0.0f;
        info.deltaY = owner.translationEnabled ? detector.getFocusY() - focusY : 0.0f;
        // The pivot stays at the focus from gesture start, not the current one, so scaling and
        // rotation stay centered where the fingers first landed.
        info.pivotX = focusX;
        info.pivotY = focusY;
        info.minimumScale = owner.minimumScale;
        info.maximumScale = owner.maximumScale;

        ImageTouchListener.applyTransform(view, info);
        return false;
    }
}
