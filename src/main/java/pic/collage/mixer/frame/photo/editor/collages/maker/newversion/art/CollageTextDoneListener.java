/*
 * Finishes text entry. If the field holds text, it locks the field, highlights the done button and
 * hides the keyboard. It then turns off the frame's freehand drawing and adds a captured image of
 * the field to the frame as a borderless sticker. Finally it positions that sticker, redraws the
 * frame and closes the font dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

class CollageTextDoneListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    CollageTextDoneListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows a toast and returns early, so the dialog stays open and nothing is
        // added to the frame.
        if (this.activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.textEditView.setFocusableInTouchMode(false);
        this.activity.textEditView.setFocusable(false);
        this.activity.textEditView.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity.hideKeyboardFor(this.activity, this.activity.textEditView);
        this.activity.frameView.setFreHandDrawMode(false);
        // Render the typed text into an image and add it to the canvas.
        ImageItem imageItem = new ImageItem(CollageEditorActivity.captureView(this.activity.textEditView),activity.getResources());
        this.activity.frameView.addItem(imageItem);
        imageItem.setBorder(false);
        imageItem.setSticker(true);
        // The frame bitmap's width and height are passed to placeLast, so getBitmap() must not
        // return null at this point.
        int[] frameSize = new int[]{this.activity.frameView.getBitmap().getWidth(), this.activity.frameView.getBitmap().getHeight()};
        this.activity.frameView.placeLast(this.activity, true, frameSize);
        this.activity.frameView.invalidate();
        // The dialog is dismissed only after the item has been placed and the frame invalidated.
        this.activity.fontDialog.dismiss();
    }
}
