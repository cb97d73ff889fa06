/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches
 * itself.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {

    final StickerPickerActivity activity;
    
    TouchBlockListener(StickerPickerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouch(View v, MotionEvent event) {
    	// Returning true marks each event as handled, so the view's own onTouchEvent is not called
    	// for it.
    	return true;
    }
}
