/*
 * Handles the keyboard tab of the text toolbar. It marks the keyboard button as pressed, resets
 * the other six toolbar buttons to their selector drawable, and toggles the soft keyboard through
 * the system input method service.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    KeyboardToggleListener ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onClick ( View view ) {
        // Only this button gets the pressed color, which matches how the font tab marks its own
        // button.
        editor.keyboardButton.setBackgroundResource( R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource( R.drawable.adtext_button_selector);

        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than just shows, so tapping the button while the keyboard is open hides
        // it again.
        imm.toggleSoftInput( 2, 1);
    }
}
