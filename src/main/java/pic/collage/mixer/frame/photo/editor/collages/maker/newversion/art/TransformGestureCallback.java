package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Receives the two-finger gesture of a MultiTouchDetector.
 */
abstract class TransformGestureCallback {

    /**
     * A second finger went down. Returning false ignores the gesture.
     */
    abstract boolean onBegin(View view, MultiTouchDetector detector);

    /**
     * The fingers moved. Returning true makes the current fingers the reference of the next step;
     * returning false keeps measuring from the start of the gesture.
     */
    abstract boolean onTransform(View view, MultiTouchDetector detector);
}
