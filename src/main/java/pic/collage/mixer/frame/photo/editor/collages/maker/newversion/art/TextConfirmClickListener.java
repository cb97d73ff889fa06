/*
 * Finishes text entry. If the text is not empty, it freezes the text field, highlights doneButton,
 * hides the keyboard, renders the field into a bitmap, adds that bitmap to the sticker view as a
 * DrawableSticker, and then closes the text dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	TextConfirmClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View view) {
		// Empty text is rejected here, before anything is rendered, so no blank sticker is added.
		if (owner.textEditor.getText().toString().length() == 0) {
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// Focus is removed before viewToBitmap runs. The field also stays unfocusable afterwards
		// until other code makes it focusable again.
		owner.textEditor.setFocusableInTouchMode(false);
		owner.textEditor.setFocusable(false);
		owner.textEditor.clearFocus();

		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// doneButton is the only button given the pressed colour.
		owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

		CollageEditorActivity11.hideKeyboard(owner, owner.textEditor);

		// The sticker is a fixed BitmapDrawable snapshot, so it is added as a DrawableSticker
		// rather than a TextSticker, and later edits to the field do not change it.
		BitmapDrawable drawable = new BitmapDrawable(owner.getResources(), CollageEditorActivity11.viewToBitmap(owner.textEditor));

		owner.stickerView.addSticker(new DrawableSticker(drawable));
		// The dialog is dismissed only after the sticker has been added.
		owner.textDialog.dismiss();
	}
}
