/*
 * Cycles the text alignment on each tap of the align button, using the editor's scaleFactor field
 * as the state: 1 is centered, 2 is left and 3 is right. The align button is highlighted and the
 * other toolbar buttons are reset first. Then the state advances, the text view's gravity changes
 * and the button icon shows the new alignment.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class ToggleAlignmentListener implements View.OnClickListener {
    final TextEditorActivity editor;

    ToggleAlignmentListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Starting at 1, three taps give left (2), right (3), then center (1) again. Any other
        // value matches no branch, so taps then only change the button highlights.
        if (editor.scaleFactor == 1) {
            editor.scaleFactor = 2;
            editor.textView.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.scaleFactor == 2) {
            editor.scaleFactor = 3;
            editor.textView.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.scaleFactor == 3) {
            editor.scaleFactor = 1;
            editor.textView.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
