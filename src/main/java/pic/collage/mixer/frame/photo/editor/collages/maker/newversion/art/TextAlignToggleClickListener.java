/*
 * Cycles the text view's alignment from center to left to right and back on each click, keeping
 * the step in owner.scale. It also marks the align button as the pressed tab and swaps its icon to
 * match.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

/**
 * Text Align Button Listener
 */
class TextAlignToggleClickListener implements View.OnClickListener {
    final EditorActivity owner;

    TextAlignToggleClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The align button gets the pressed color; the other six buttons get the selector
        // background.
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // In owner.scale, 1 means centered, 2 left and 3 right. Starting at 1, three clicks give
        // left, then right, then center again.
        if (owner.scale == 1) {
            owner.scale = 2;
            owner.textView.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else {
            if (owner.scale == 2) {
                owner.scale = 3;
                owner.textView.setGravity(Gravity.RIGHT);
                owner.alignButton.setImageResource(R.drawable.adtext_align_right);
            } else {
                // A scale outside 1 to 3 matches no branch, so gravity and icon stay unchanged and
                // only the button backgrounds update.
                if (owner.scale == 3) {
                    owner.scale = 1;
                    owner.textView.setGravity(Gravity.CENTER);
                    owner.alignButton.setImageResource(R.drawable.adtext_align_center);
                }
            }
        }
    }
}
