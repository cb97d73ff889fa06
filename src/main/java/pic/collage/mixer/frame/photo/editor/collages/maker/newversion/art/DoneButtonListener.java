/*
 * Ends text entry in CollageEditorActivity7's dialog. It marks the done tab pressed, closes the
 * keyboard, turns off freehand drawing, captures textEditView as a bitmap, adds it to frameView as
 * a borderless sticker and centres it with placeLast, then redraws and dismisses fontDialog. The
 * item must be added before placeLast, which works on the last added item.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

/**
 * Done tab of CollageEditorActivity7's text dialog: the styled text becomes a picture item in the
 * middle of the frame and the dialog closes. Empty text only shows a toast.
 */
class DoneButtonListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    DoneButtonListener(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Returning early keeps the dialog open, with the tabs styled as before.
        if (editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity7.hideKeyboard(editor, editor.textEditView);
        // Without focus the cursor is not drawn into the picture.
        editor.textEditView.setFocusableInTouchMode(false);
        editor.textEditView.setFocusable(false);
        editor.textEditView.clearFocus();
        // With freehand mode off, touches on the frame move and pinch the new sticker instead of
        // drawing strokes.
        editor.frameView.setFreHandDrawMode(false);
        ImageItem item = new ImageItem(CollageEditorActivity7.captureView(editor.textEditView), editor.getResources());
        editor.frameView.addItem(item);
        item.setBorder(false);
        item.setSticker(true);
        // frameView must already hold a frame bitmap here; the shown placeLast centres by
        // frameRect and does not read frameSize.
        int[] frameSize = {editor.frameView.getBitmap().getWidth(), editor.frameView.getBitmap().getHeight()};
        editor.frameView.placeLast(editor, true, frameSize);
        editor.frameView.invalidate();
        editor.fontDialog.dismiss();
    }
}
