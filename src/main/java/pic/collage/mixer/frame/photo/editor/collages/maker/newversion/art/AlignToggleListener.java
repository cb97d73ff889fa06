/*
 * Handles a tap on the alignment tool of the text editor. It gives the align button the pressed
 * background, resets the six other toolbar buttons to their selector, then moves the edit field's
 * gravity and the button icon one step on. The current alignment lives in the activity's blendMode
 * field. Unlike the other tabs, this one leaves the keyboard and the grids as they are.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    AlignToggleListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycles the text alignment: center -> left -> right -> center.
        if (this.activity.blendMode == 1) {
            // Here blendMode stores the alignment: 1 is center, 2 is left and 3 is right. Any
            // other value runs no branch, so only the button highlight changes.
            this.activity.blendMode = 2;
            this.activity.textEditView.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.activity.blendMode == 2) {
            this.activity.blendMode = 3;
            this.activity.textEditView.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.activity.blendMode == 3) {
            this.activity.blendMode = 1;
            this.activity.textEditView.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
