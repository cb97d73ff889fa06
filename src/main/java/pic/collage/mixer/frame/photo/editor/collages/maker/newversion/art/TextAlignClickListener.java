/*
 * Marks the align button as pressed and steps the text alignment on each tap. currentMode on the
 * activity holds that alignment, and each step sets the EditText gravity and the button icon
 * together so they stay matched.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TextAlignClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The highlight changes run before the mode check, so they still apply when currentMode is
        // outside 1 to 3 and no branch below runs.
        activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycles the alignment: center -> left -> right -> center
        if (activity.currentMode == 1) {
            // Example: from mode 1, one tap gives mode 2 with LEFT gravity and the left icon, and
            // two more taps bring it back to center.
            activity.currentMode = 2;
            activity.textEditView.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (activity.currentMode == 2) {
            activity.currentMode = 3;
            activity.textEditView.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (activity.currentMode == 3) {
            activity.currentMode = 1;
            activity.textEditView.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
