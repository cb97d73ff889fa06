/*
 * Marks the keyboard button as the pressed tab and resets the other six text-tool buttons to their
 * selector background. It then asks the input method manager to toggle the soft keyboard.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard Button Listener
 */

class ShowKeyboardClickListener3 implements View.OnClickListener {
    final EditorActivity owner;

    ShowKeyboardClickListener3(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only this button gets the pressed color and every other button gets the selector, so
        // exactly one tab looks active.
        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Because this toggles, a second tap hides a keyboard that is already showing instead of
        // showing it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
