/*
 * Handles the keyboard tab of the text tool. It marks keyboardButton as pressed, resets the other
 * toolbar buttons and toggles the soft keyboard through InputMethodManager.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener2
    implements View.OnClickListener {

  ShowKeyboardListener2(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onClick(View paramView) {
    // Unlike the other tab handlers, this one leaves panel visibility alone. The keyboard is
    // toggled rather than forced open, so a second tap can hide it again.
    host.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    host.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  final CollageEditorActivity9 host;
}
