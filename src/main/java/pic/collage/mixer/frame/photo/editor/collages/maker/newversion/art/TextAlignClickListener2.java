/*
 * Align button handler. Each tap highlights the align button, advances the owner's defaultMode to
 * the next of three values and sets the editor's gravity and the button's icon to match.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the text alignment: center, left, right.
 */
class TextAlignClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    TextAlignClickListener2(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the align button gets the pressed colour. The other six go back to the selector
        // drawable.
        owner.alignView.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.doneView.setBackgroundResource(R.drawable.adtext_button_selector);

        // defaultMode 1 means centre, 2 means left and 3 means right, and each branch moves to the
        // next mode; for example, 1 becomes 2 with left gravity. Any other value matches no
        // branch, so the tap then changes only the button highlights.
        if (owner.defaultMode == 1) {
            owner.defaultMode = 2;
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.alignView.setImageResource(R.drawable.adtext_align_left);
        }
        else if (owner.defaultMode == 2) {
            owner.defaultMode = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.alignView.setImageResource(R.drawable.adtext_align_right);
        }
        else if (owner.defaultMode == 3) {
            // Going back to 1 closes the cycle, so a third tap returns to centre.
            owner.defaultMode = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.alignView.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
