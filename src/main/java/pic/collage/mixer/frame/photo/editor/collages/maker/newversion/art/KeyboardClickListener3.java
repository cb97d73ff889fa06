/*
 * Highlights the keyboard button, returns every other text toolbar button to its selector drawable
 * and toggles the soft keyboard. Unlike the other tabs, it leaves the grids and panels as they
 * are.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener3 implements android.view.View.OnClickListener {

    KeyboardClickListener3(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    /**
     * The toggle opens the keyboard (forced) when it is hidden, and otherwise asks to hide it
     * under the HIDE_IMPLICIT_ONLY flag.
     */
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    final CollageEditActivity editor;
}
