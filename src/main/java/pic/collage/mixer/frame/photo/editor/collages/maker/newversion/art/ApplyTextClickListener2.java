/*
 * Turns the text typed in the font dialog into a draggable sticker on the collage. Empty text only
 * shows a toast. Otherwise the edit view is unfocused and the keyboard hidden, the view is
 * captured as a bitmap and wrapped in an ImageItem, the item is added to the frame view and
 * placed, and the dialog is closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener2 implements android.view.View.OnClickListener {

    ApplyTextClickListener2(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onClick(View view) {
        // Empty text stops here with only a toast, so the dialog stays open and no item is added.
        if (editor.fontEditText.getText().toString().length() == 0) {
            Toast.makeText(
                    editor,
                    "Please Add Text",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped and the keyboard hidden before the capture below, so the bitmap is
            // taken from the view in its unfocused state.
            editor.fontEditText.setFocusableInTouchMode(false);
            editor.fontEditText.setFocusable(false);
            editor.fontEditText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // Done is the one button given the pressed colour; every other text toolbar button
            // goes back to the selector drawable.
            editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditActivity.hideKeyboardFor(editor, editor.fontEditText);
            editor.customFrameView.setFreHandDrawMode(false);
            ImageItem imageitem = new ImageItem(CollageEditActivity.captureView(editor.fontEditText), editor.getResources());
            editor.customFrameView.addItem(imageitem);
            imageitem.setDraggable(true);
            imageitem.setSticker(true);
            // Built from the frame view's current bitmap, so that bitmap must exist when Done is
            // tapped; its width and height go to placeLast together with the editor.
            int frameSize[] = {editor.customFrameView.getBitmap().getWidth(), editor.customFrameView.getBitmap().getHeight()};
            editor.customFrameView.placeLast(editor, true, frameSize);
            editor.customFrameView.invalidate();
            editor.fontDialog.dismiss();
        }
    }

    final CollageEditActivity editor;
}
