/*
 * Finishes text entry. Empty text only raises a toast and leaves the dialog open. Otherwise the
 * field stops taking focus, the done button is marked pressed, the keyboard is hidden, and the
 * field is captured as a bitmap that becomes a new drawable sticker before the dialog is
 * dismissed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener2 implements View.OnClickListener {
    final PipEditorActivity activity;

    TextConfirmClickListener2(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Only a length of zero is rejected, so text made only of spaces passes.
        if (activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Both focusable flags are cleared as well as the focus, so a tap can no longer put
            // the field back into editing.
            activity.textEditView.setFocusableInTouchMode(false);
            activity.textEditView.setFocusable(false);
            activity.textEditView.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            PipEditorActivity.hideKeyboard(activity, activity.textEditView);
            // The sticker is an image of the field, so later edits to the text field do not change
            // it.
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), PipEditorActivity.captureView(activity.textEditView));
            activity.stickerView.addSticker(new DrawableSticker(drawable));
            activity.textDialog.dismiss();
        }
    }
}
