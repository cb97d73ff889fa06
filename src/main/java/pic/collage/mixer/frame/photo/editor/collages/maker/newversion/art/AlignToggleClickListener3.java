/*
 * Handles the text editor's alignment button. Each click highlights only the align button among
 * the seven toolbar buttons. It then steps the editor's shared startIndex through a three-state
 * cycle, setting the text gravity and the button icon to match.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener3 implements View.OnClickListener {
    final StickerEditorActivity editor;

    AlignToggleClickListener3(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The other six toolbar buttons are reset to the normal selector before the align button
        // is painted pressed, so only one button looks active.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // cycles center -> left -> right -> center
        if (editor.startIndex == 1) {
            // Worked case: startIndex 1 (centred) becomes 2, with left gravity and the left icon;
            // the next click moves it to 3, right.
            editor.startIndex = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.startIndex == 2) {
            editor.startIndex = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.startIndex == 3) {
            editor.startIndex = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            // Any startIndex other than 1, 2 or 3 matches no branch, so the click only changes the
            // button highlights.
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
