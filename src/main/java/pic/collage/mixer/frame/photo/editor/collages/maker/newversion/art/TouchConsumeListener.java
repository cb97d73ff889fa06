/*
 * Consumes every touch on the view it is attached to by returning true, so that view's own
 * onTouchEvent never runs for those gestures.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener {
    final CollageEditorActivity11 owner;

    TouchConsumeListener(CollageEditorActivity11 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    /**
     * The lint suppression covers a touch listener that never calls performClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
