/*
 * Highlights the align button and returns the other text toolbar buttons to their selector
 * drawable. It then steps the text alignment one place per tap, keeping editor.frameMode, the edit
 * text's gravity and the button icon in agreement.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener4 implements android.view.View.OnClickListener {

    TextAlignClickListener4(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycle alignment: center -> left -> right -> center
        if (editor.frameMode == 1) {
            editor.frameMode = 2;
            editor.fontEditText.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.frameMode == 2) {
            editor.frameMode = 3;
            editor.fontEditText.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.frameMode == 3) {
            editor.frameMode = 1;
            editor.fontEditText.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }

    final CollageEditActivity editor;
}
