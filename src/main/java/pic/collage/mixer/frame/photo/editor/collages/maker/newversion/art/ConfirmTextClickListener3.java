/*
 * Finishes text entry. With non-empty text, it freezes the editor and marks the done button as
 * active. It hides the keyboard and renders the text view to a bitmap. That bitmap is placed on
 * the sticker canvas as an image sticker, and the text dialog is closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener3 implements View.OnClickListener {
    final StickerEditorActivity editor;

    ConfirmTextClickListener3(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast and leaves the dialog open, so no blank sticker is
        // created.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed before the view is rendered at the bitmap step, so the editor is
            // captured out of its editing state.
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            StickerEditorActivity.hideKeyboard(editor, editor.textEditor);
            // The sticker is a snapshot of the view, so later edits to the text field do not
            // change stickers already added.
            BitmapDrawable textBitmap = new BitmapDrawable(editor.getResources(), StickerEditorActivity.viewToBitmap(editor.textEditor));
            editor.stickerView.addSticker(new DrawableSticker(textBitmap));
            // The dialog is closed only after the sticker is added, so a failure in rendering
            // leaves the dialog open.
            editor.textDialog.dismiss();
        }
    }
}
