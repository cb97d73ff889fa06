/*
 * Brings up the text keyboard: it marks the keyboard button with the pressed background color,
 * puts every other toolbar button back on its selector drawable, and toggles the soft input.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardShowClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    KeyboardShowClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The same seven buttons are reset by each text toolbar listener, and each of those
        // listeners marks only its own button as pressed.
        activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows, so a tap while the keyboard is already up may hide it
        // instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
