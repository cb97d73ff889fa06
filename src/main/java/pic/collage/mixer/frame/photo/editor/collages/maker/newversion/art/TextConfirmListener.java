/*
 * Done button handler for the text editor. It refuses empty text and otherwise locks editView. It
 * then captures the view as a bitmap, adds that to frameView as a borderless sticker item, places
 * it and closes fontDialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    TextConfirmListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows a toast and returns with the dialog still open, so no blank sticker is
        // added.
        if (this.activity.editView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus and the keyboard are dropped before the text view is captured below.
        this.activity.editView.setFocusableInTouchMode(false);
        this.activity.editView.setFocusable(false);
        this.activity.editView.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity4.hideKeyboardFor(this.activity, this.activity.editView);
        this.activity.frameView.setFreHandDrawMode(false);
        ImageItem imageItem = new ImageItem(CollageEditorActivity4.captureView(this.activity.editView), this.activity.getResources());
        this.activity.frameView.addItem(imageItem);
        imageItem.setBorder(false);
        imageItem.setSticker(true);
        // placeLast receives the frame bitmap's size as a two-element array, for example {1080,
        // 1080}, after the item is added and its border and sticker flags are set.
        int[] bitmapSize = new int[]{this.activity.frameView.getBitmap().getWidth(), this.activity.frameView.getBitmap().getHeight()};
        this.activity.frameView.placeLast(this.activity, true, bitmapSize);
        this.activity.frameView.invalidate();
        // fontDialog is dismissed only on this success path, after the frame has been invalidated.
        this.activity.fontDialog.dismiss();
    }
}
