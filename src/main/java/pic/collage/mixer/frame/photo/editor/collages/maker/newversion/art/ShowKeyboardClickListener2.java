/*
 * Keyboard tab handler: it highlights the keyboard button, resets the other six buttons and
 * toggles the soft keyboard through the input method service.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Toggles the soft keyboard for typing the text.
 */
class ShowKeyboardClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    ShowKeyboardClickListener2(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other tab handlers, it changes no grid or layout visibility, so whichever
        // palette was last shown stays in place.
        owner.keyboardView.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignView.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is toggled rather than shown, so its state after a tap depends on its state
        // before the tap.
        owner.doneView.setBackgroundResource(R.drawable.adtext_button_selector);

        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
