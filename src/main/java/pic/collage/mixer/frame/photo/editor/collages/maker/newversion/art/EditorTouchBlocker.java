/*
 * Touch listener that consumes every touch by returning true, so the view it is attached to never
 * handles touches itself.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class EditorTouchBlocker implements View.OnTouchListener {
    final TextEditorActivity editor;

    EditorTouchBlocker(TextEditorActivity editor) {
        this.editor = editor;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // true marks the event as handled, whatever its action or position.
        return true;
    }
}
