/*
 * Cycles the text editor's alignment on each click. It marks the align button alone as pressed
 * among the seven toolbar buttons. It then steps the shared defaultIndex through 1, 2, 3 and back
 * to 1, setting editView's gravity and the button's icon to match.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class AlignClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    AlignClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every other toolbar button goes back to the normal selector background, so only the
        // align button shows as pressed.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only modes 1 to 3 change anything; any other defaultIndex leaves the alignment unchanged.
        if (this.activity.defaultIndex == 1) {
            // Index 1 is center, so this click moves to 2, left.
            this.activity.defaultIndex = 2;
            this.activity.editView.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.activity.defaultIndex == 2) {
            // Index 2 is left, so this click moves to 3, right.
            this.activity.defaultIndex = 3;
            this.activity.editView.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.activity.defaultIndex == 3) {
            // Index 3 is right and wraps back to 1, center, so three clicks give center, left,
            // right, center.
            this.activity.defaultIndex = 1;
            this.activity.editView.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
