package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a movable image item on the collage and closes the text dialog.
 */
class DoneClickListener8 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    DoneClickListener8(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Empty text only shows a toast. The dialog stays open and nothing is added to the frame.
        if (editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed first so the cursor stays out of the captured bitmap.
            editor.textEditView.setFocusableInTouchMode(false);
            editor.textEditView.setFocusable(false);
            editor.textEditView.clearFocus();
            // Every tab goes back to its selector and Done takes the pressed colour, as the
            // sibling tab listeners do for their own tab.
            editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity8.hideKeyboard(editor, editor.textEditView);
            editor.frameView.setFreHandDrawMode(false);
            ImageItem textImage = new ImageItem(CollageEditorActivity8.captureView(editor.textEditView), editor.getResources());
            editor.frameView.addItem(textImage);
            // A text image is not a slot photo: a tap on it offers delete, not the photo menu.
            textImage.setSticker(true);
            // The frame bitmap's width and height are read here, so the frame must already have a
            // bitmap when Done is pressed.
            editor.frameView.placeLast(editor, true, new int[]{editor.frameView.getBitmap().getWidth(), editor.frameView.getBitmap().getHeight()});
            editor.frameView.invalidate();
            // The dialog closes only after the item is placed, so the edit view is still in place
            // while it is captured.
            editor.fontDialog.dismiss();
        }
    }
}
