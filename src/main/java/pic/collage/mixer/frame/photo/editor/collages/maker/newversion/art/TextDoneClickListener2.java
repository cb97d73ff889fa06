/*
 * Finishes text entry. Empty text only shows a toast and keeps the dialog open. Otherwise it stops
 * editing, highlights the done button, hides the keyboard, renders the text editor to a bitmap,
 * adds that bitmap to the sticker view as a drawable sticker and closes the text dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextDoneClickListener2 implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	TextDoneClickListener2(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// Only the length is checked, so text of a single space counts as text and is accepted.
		if (activity.textEditor.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {
			// Editing is turned off and focus cleared before the view is captured below, so the
			// bitmap is taken from a view that no longer has input focus.
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
			activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
			PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditor);
			BitmapDrawable d = new BitmapDrawable(activity.getResources(),
					PhotoCollageEditorActivity.captureViewBitmap(activity.textEditor));
			activity.stickerView.addSticker(new DrawableSticker(d));
			// The dialog is dismissed only on this branch, so empty text leaves it open for
			// another try.
			activity.textDialog.dismiss();
		}
	}

}
