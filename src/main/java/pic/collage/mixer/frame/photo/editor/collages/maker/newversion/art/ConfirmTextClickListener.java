/*
 * Turns the text typed in the text dialog into a sticker on the collage: the text view is turned
 * into a bitmap, wrapped in an ImageItem, added to the collage view, placed, and the dialog
 * closed. Empty text stops the flow with a toast and leaves the dialog open.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    ConfirmTextClickListener(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;

    }

    public void onClick(View paramView) {

        // Length 0 is rejected before any state changes, so the user can keep editing.
        if (editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped and the keyboard hidden before the view is captured, and freehand
        // drawing is switched off before the item is added.
        editor.textEditView.setFocusableInTouchMode(false);
        editor.textEditView.setFocusable(false);
        editor.textEditView.clearFocus();
        // Only the done button keeps the pressed color.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

        CollageEditorActivity2.hideKeyboardFor(this.editor, editor.textEditView);
        editor.collageView.setFreHandDrawMode(false);
        // The sticker bitmap comes from viewToBitmap applied to the text view.
        ImageItem imgItem = new ImageItem(CollageEditorActivity2.viewToBitmap(editor.textEditView), editor.getResources());
        editor.collageView.addItem(imgItem);
        // Border is turned off and sticker mode on after the item is already in the collage view.
        imgItem.setBorder(false);
        imgItem.setSticker(true);
        int[] collageSize = new int[2];
        // The collage bitmap size is passed so placeLast can place the new item inside the
        // canvas.
        collageSize[0] = editor.collageView.getBitmap().getWidth();
        collageSize[1] = editor.collageView.getBitmap().getHeight();
        editor.collageView.placeLast(this.editor, true, collageSize);
        editor.collageView.invalidate();
        // Dismissing textDialog is the last step, after the collage has been invalidated.
        editor.textDialog.dismiss();
    }
}
