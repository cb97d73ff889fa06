/*
 * Handles taps on the keyboard button: it marks that button as pressed and toggles the soft
 * keyboard. Unlike the other tab listeners, it leaves the visibility of the grids as it is.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardShowClickListener2 implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    KeyboardShowClickListener2(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // keyboardButton takes the pressed colour and the other six buttons are reset to the
        // selector.
        activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.textDoneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager imm =(InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is asked for through the system input method service, with SHOW_FORCED and
        // HIDE_IMPLICIT_ONLY passed as the show and hide flags of toggleSoftInput.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
