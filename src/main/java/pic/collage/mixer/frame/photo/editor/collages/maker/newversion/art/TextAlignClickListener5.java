/*
 * Cycles the text editor's alignment through left, right and center on successive clicks. The
 * current state is kept in the activity's alignMode, and the align button is highlighted in the
 * toolbar while its icon shows the alignment now in effect.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener5 implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	TextAlignClickListener5(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Highlights the align button with the flat pressed color and returns the six other
		// toolbar buttons to their selector.
		activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// The stored mode equals the alignment just applied: 1 is center, 2 is left and 3 is
		// right. From 1 a click gives 2 and left, then 3 and right, then wraps to 1 and center.
		// Any other value matches no branch and leaves the alignment and icon unchanged.
		if (activity.alignMode == 1) {
			activity.alignMode = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.adtext_align_left);
		}

		else if (activity.alignMode == 2) {
			activity.alignMode = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.adtext_align_right);
		} else if (activity.alignMode == 3) {
			activity.alignMode = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.adtext_align_center);
		}
	}

}
