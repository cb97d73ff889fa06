/*
 * On confirm, rejects empty text with a toast. Otherwise it freezes the text view, marks the
 * confirm button as the pressed tab and hides the keyboard. It then snapshots the text view into a
 * bitmap, adds that bitmap as a drawable sticker on the sticker view and closes the text dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

/**
 * Text Confirm Button Listener
 */
class ConfirmTextClickListener4 implements View.OnClickListener {
    final EditorActivity owner;

    ConfirmTextClickListener4(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only zero length is rejected; text made only of spaces passes and still becomes a
        // sticker.
        if ((owner.textView.getText().toString()).length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus and touch focus are removed before the snapshot, so the captured view is no
            // longer in editing mode.
            owner.textView.setFocusableInTouchMode(false);
            owner.textView.setFocusable(false);
            owner.textView.clearFocus();

            owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // Confirm takes the pressed color while the other six text-tool buttons return to the
            // selector background.
            owner.confirmButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            EditorActivity.hideKeyboard(owner, owner.textView);

            // The bitmap from captureView is wrapped with the activity's resources, which set the
            // drawable's target density.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(owner.getResources(), EditorActivity.captureView(owner.textView));

            owner.stickerView.addSticker(new DrawableSticker(bitmapDrawable));

            // Dismissed only after the sticker has been built and added.
            owner.textDialog.dismiss();
        }
    }
}
