/*
 * Marks the keyboard button as the active text toolbar item, resets the other six toolbar buttons
 * to their normal selector, and toggles the soft keyboard for the activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SoftKeyboardToggleClickListener implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	SoftKeyboardToggleClickListener(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// A flat color resource replaces the button's pressed-state selector, so it stays
		// highlighted until another toolbar listener resets it to the selector.
		activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when it is hidden. On a later tap, the second flag
		// limits when it is hidden again.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
	}

}
