/*
 * Click handler for the keyboard button of the text toolbar: it marks that button with the pressed
 * color, resets the six other toolbar buttons to their selector background, and asks the input
 * method manager to toggle the soft keyboard.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TextToolbarClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    TextToolbarClickListener(CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onClick(View v) {
        // A plain color resource has no pressed states, so this background stays until some other
        // code resets it.
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager mgr = (InputMethodManager)
                editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is showing and shows it otherwise, so a second
        // tap can close it.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
