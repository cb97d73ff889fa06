/*
 * Highlights the keyboard button of the text toolbar, resets the other six buttons to the normal
 * selector, and toggles the soft keyboard through the input method service.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener implements View.OnClickListener {
    final TextEditorActivity editor;

    ShowKeyboardListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        InputMethodManager input = (InputMethodManager)editor
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the keyboard is hidden it is shown with SHOW_FORCED; when it is shown,
        // HIDE_IMPLICIT_ONLY lets it close only if it was opened implicitly, so a keyboard forced
        // up here stays up.
        input.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
