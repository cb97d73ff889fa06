/*
 * Keyboard toolbar button handler that marks the keyboard button as pressed and toggles the soft
 * keyboard.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener2 implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    KeyboardClickListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other tabs, this one changes no grid visibility, so whatever panel was open
        // stays shown.
        this.activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The toggle that follows shows the keyboard when hidden and hides it when shown, so a
        // second click closes it while the button stays highlighted.
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
