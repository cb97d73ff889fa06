/*
 * Marks alignButton as pressed and moves the text edit view to the next alignment, updating the
 * button icon to match.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener3
    implements View.OnClickListener {

  TextAlignClickListener3(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onClick(View paramView) {
    host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    // defaultMode cycles from 1 to 2 to 3 and back to 1: center becomes left, left becomes right,
    // and right becomes center. Starting at 1, three taps give left, right and then center again.
    // Any other value changes neither gravity nor icon, although the button highlight still
    // updates.
    if (host.defaultMode == 1) {
      host.defaultMode = 2;
      host.textEditView.setGravity(Gravity.LEFT);
      host.alignButton.setImageResource(R.drawable.adtext_align_left);
    } else if (host.defaultMode == 2) {
      host.defaultMode = 3;
      host.textEditView.setGravity(Gravity.RIGHT);
      host.alignButton.setImageResource(R.drawable.adtext_align_right);
    } else if (host.defaultMode == 3) {
      host.defaultMode = 1;
      host.textEditView.setGravity(Gravity.CENTER);
      host.alignButton.setImageResource(R.drawable.adtext_align_center);
    }
  }

  final CollageEditorActivity9 host;
}
