/*
 * Switches the text dialog to its keyboard tab by highlighting the keyboard button and toggling
 * the soft keyboard through InputMethodManager.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    KeyboardClickListener(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    public void onClick(View paramView) {

        // The keyboard button gets the pressed color and the other six the normal selector; the
        // keyboard itself is toggled, forced open when it is hidden.
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
