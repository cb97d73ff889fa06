/*
 * Shows the keyboard tab as pressed by giving it the pressed colour and resetting the other six
 * tabs (fonts, colours, background colour, shadow colour, align, done) to the normal selector,
 * then toggles the soft keyboard.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard tab of CollageEditorActivity7's text dialog: toggles the soft keyboard.
 */
class KeyboardButtonListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    KeyboardButtonListener(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All seven tabs are set on each click, so whichever tab was pressed before loses its
        // pressed look.
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
