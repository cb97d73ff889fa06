/*
 * Swallows every touch on the view it is set on: returning true marks each event as handled, so
 * the view's onTouchEvent is not called for it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener2 implements View.OnTouchListener {
    final PipEditorActivity activity;

    TouchConsumeListener2(PipEditorActivity activity) { this.activity = activity; }

    @SuppressLint("ClickableViewAccessibility")  // consumes all touches
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
