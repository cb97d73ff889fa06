/*
 * The current alignment lives in the editor's slotIndex field, so each click reads the last
 * position and writes the next one. Gravity and icon change in the same branch and so stay in
 * step. The button row is repainted first so that align is the one pressed tab.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.view.Gravity;

/**
 * Align tab of CollageEditorActivity7's text dialog: each click moves the text on from centre to
 * left, right and back to centre (slotIndex 1, 2, 3).
 */
class AlignButtonListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    AlignButtonListener(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Resetting all seven buttons before marking align clears whichever tab was highlighted
        // before.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // A slotIndex other than 1, 2 or 3 matches no branch, so the click then changes only the
        // button backgrounds and leaves gravity and icon as they were.
        if (editor.slotIndex == 1) {
            editor.slotIndex = 2;
            editor.textEditView.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.slotIndex == 2) {
            editor.slotIndex = 3;
            editor.textEditView.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.slotIndex == 3) {
            editor.slotIndex = 1;
            editor.textEditView.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
