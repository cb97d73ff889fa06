/*
 * Runs when the done button of the text dialog is pressed. It freezes the text box, marks only the
 * done button as pressed, hides the keyboard and turns free-hand drawing off on the frame view. It
 * then captures the text box as a bitmap, adds it to the frame view as a draggable sticker item,
 * places it using the frame bitmap's size and dismisses fontDialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

/**
 * Commits the edited text as an image item on the frame view. Empty text only shows a toast and
 * leaves the dialog open.
 */
class TextDoneClickListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    TextDoneClickListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        String text = owner.textEditView.getText().toString();
        // Length 0 counts as empty, so text made only of spaces still passes and becomes a
        // sticker.
        if (text.length() == 0)
        {

            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // The box stops taking focus before it is captured below, and these flags are not
            // restored here.
            owner.textEditView.setFocusableInTouchMode(false);
            owner.textEditView.setFocusable(false);
            owner.textEditView.clearFocus();

            // The done button becomes the only pressed button, in the same way as the other
            // toolbar handlers.
            owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity10.hideKeyboardFor(owner, owner.textEditView);

            // Free-hand drawing is turned off so the frame view is not left in draw mode once the
            // item is added.
            owner.customFrameView.setFreHandDrawMode(false);

            // The snapshot carries whatever colour, font, alignment, background and shadow the
            // other toolbar handlers applied to textEditView.
            ImageItem textItem = new ImageItem(CollageEditorActivity10.captureView(owner.textEditView), owner.getResources());
            owner.customFrameView.addItem(textItem);
            // Both flags are set after addItem on the same object the frame view now holds.
            textItem.setDraggable(true);
            textItem.setSticker(true);
            // Width and height of the frame view's current bitmap go to placeLast; getBitmap must
            // not return null here.
            int backgroundSize[] = new int[2];
            backgroundSize[0] = owner.customFrameView.getBitmap().getWidth();
            backgroundSize[1] = owner.customFrameView.getBitmap().getHeight();
            owner.customFrameView.placeLast(owner, true, backgroundSize);
            // A redraw is requested before the dialog closes, so the new item shows on the frame.
            owner.customFrameView.invalidate();
            owner.fontDialog.dismiss();
        }
    }
}
