/*
 * Handles the keyboard button of the text toolbar: marks it as the only pressed button and toggles
 * the soft keyboard through the input method service.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener3 implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    ShowKeyboardListener3(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // The other six buttons are reset so only the keyboard button shows the pressed colour.
        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Unlike the panel handlers, this one leaves the option grids and layouts as they are.
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is a toggle, so a click shows the keyboard when hidden and can hide it when already
        // showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
