/*
 * Turns the text typed into the editor's text view into an image sticker when the done button is
 * tapped. Empty text only shows a toast. Otherwise the view leaves editing mode and the toolbar is
 * reset with the done button highlighted. The keyboard is then hidden, the view is captured to a
 * bitmap and wrapped as a drawable sticker on the sticker view, and the text dialog is closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final TextEditorActivity editor;

    ApplyTextClickListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused; text made only of spaces passes this check and is
        // captured like any other.
        if (editor.textView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped before the capture below so the snapshot is taken of the view out
            // of editing mode.
            editor.textView.setFocusableInTouchMode(false);
            editor.textView.setFocusable(false);
            editor.textView.clearFocus();

            editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            TextEditorActivity.hideKeyboard(editor, editor.textView);

            // capture a view
            Bitmap screenShot = TextEditorActivity.captureView(editor.textView);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(editor.getResources(), screenShot);

            // add the captured view as a new sticker
            editor.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            // Dismissed last, after the sticker has been built from the captured bitmap and added.
            editor.textDialog.dismiss();
        }
    }
}
