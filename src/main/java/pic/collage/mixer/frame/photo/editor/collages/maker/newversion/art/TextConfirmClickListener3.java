/*
 * Finishes text entry: with empty text it only shows a toast. Otherwise it locks the text field,
 * hides the keyboard, turns the field's current look into a sticker item on the collage, positions
 * that item, redraws and closes the text dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener3 implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    TextConfirmClickListener3(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty input stops here, so the dialog stays open and nothing is added.
        if (activity.textEditText.getText().toString().length() == 0)
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        else {
            // Focus is turned off so the field stops accepting edits once the text is confirmed.
            activity.textEditText.setFocusableInTouchMode(false);
            activity.textEditText.setFocusable(false);
            activity.textEditText.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.textDoneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity3.hideKeyboardFor(activity, activity.textEditText);
            // Free-hand drawing is switched off before the new item is added to the collage.
            activity.collageView.setFreHandDrawMode(false);
            // The typed text is rendered to a bitmap and added to the collage as an item.
            ImageItem textItem = new ImageItem(CollageEditorActivity3.captureView(activity.textEditText), activity.getResources());
            activity.collageView.addItem(textItem);
            // The border and sticker flags are set after addItem on the same object, so the added
            // item carries them.
            textItem.setBorder(false);
            textItem.setSticker(true);
            // placeLast receives the collage bitmap's width and height as a two-element array.
            int[] arrayOfInt = new int[2];
            arrayOfInt[0] = activity.collageView.getBitmap().getWidth();
            arrayOfInt[1] = activity.collageView.getBitmap().getHeight();
            activity.collageView.placeLast(activity, true, arrayOfInt);
            activity.collageView.invalidate();
            // fontDialog is closed only on this non-empty path.
            activity.fontDialog.dismiss();
        }
    }
}
