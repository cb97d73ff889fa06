/*
 * Handles the align button of the text editor. Each click marks the align button as the active
 * tab, resets the other toolbar buttons, and moves the text gravity one step through a three-state
 * cycle stored in owner.defaultFontIndex.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	AlignToggleClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {

		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only the align button gets the pressed colour and every other button goes back to the
		// selector, so exactly one tab looks active.
		owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		// cycles center -> left -> right -> center
		if (owner.defaultFontIndex == 1) {
			// Value 1 means centered, so it moves to 2 (left). A value outside 1 to 3 matches no
			// branch and leaves gravity and icon unchanged.
			owner.defaultFontIndex = 2;
			owner.textEditor.setGravity(Gravity.LEFT);
			// The icon is swapped together with the gravity, so the button always shows the
			// alignment now in effect.
			owner.alignButton.setImageResource(R.drawable.adtext_align_left);
		} else if (owner.defaultFontIndex == 2) {
			owner.defaultFontIndex = 3;
			owner.textEditor.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.adtext_align_right);
		} else if (owner.defaultFontIndex == 3) {
			owner.defaultFontIndex = 1;
			owner.textEditor.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.adtext_align_center);
		}
	}
}
