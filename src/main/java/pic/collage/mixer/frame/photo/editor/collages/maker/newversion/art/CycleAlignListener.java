/*
 * Handles the align button of the text toolbar. Each click marks only the align button as pressed,
 * then moves the text alignment to the next of three states and swaps the button icon to match.
 * The current state lives in the owner's spareIndex, which this handler both reads and writes.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class CycleAlignListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    CycleAlignListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // All seven toolbar buttons are reset on each click, so exactly one shows the pressed
        // colour whatever was selected before.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycles center -> left -> right -> center
        if (owner.spareIndex == 1)
        {
            // spareIndex 1 means centred, 2 left and 3 right; any other value matches no branch,
            // so only the highlighting changes.
            owner.spareIndex = 2;
            owner.textEditView.setGravity(Gravity.LEFT);
            // The icon always shows the alignment just applied, not the next one.
            owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        }
        else if (owner.spareIndex == 2)
        {
            owner.spareIndex = 3;
            owner.textEditView.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        }
        else if (owner.spareIndex == 3)
        {
            owner.spareIndex = 1;
            owner.textEditView.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
