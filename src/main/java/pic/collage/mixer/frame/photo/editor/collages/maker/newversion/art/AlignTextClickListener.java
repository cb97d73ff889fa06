/*
 * Handles taps on the align button of the text toolbar: it marks that button as pressed and steps
 * the text field's alignment to the next state kept in activity.defaultSelection.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class AlignTextClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    AlignTextClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All seven toolbar buttons are reset to the selector first and only alignButton then gets
        // the pressed colour, so exactly one button looks active after the tap.
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.textDoneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycles center -> left -> right -> center.
        if (activity.defaultSelection == 1) {
            // defaultSelection holds 1 for centre, 2 for left and 3 for right; from 1 the next
            // state is 2, and a value outside 1 to 3 matches no branch, so gravity and icon stay
            // as they are.
            activity.defaultSelection = 2;
            activity.textEditText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (activity.defaultSelection == 2) {
            activity.defaultSelection = 3;
            activity.textEditText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (activity.defaultSelection == 3) {
            activity.defaultSelection = 1;
            activity.textEditText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
