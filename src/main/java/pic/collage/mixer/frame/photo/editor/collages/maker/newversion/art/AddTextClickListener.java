/*
 * Handles the done tap in the text tool. With non-empty text it ends editing, marks the done
 * button as pressed and hides the keyboard. It then captures the edit view as a bitmap, adds it to
 * the collage view as a borderless sticker item, places it and closes the font dialog. Empty text
 * only shows a toast.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener
    implements View.OnClickListener {

  AddTextClickListener(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onClick(View paramView) {
    // Empty text is rejected before any view or button state changes, so the dialog stays open and
    // the user can keep typing.
    if (host.textEditView.getText().toString().length() == 0) {
      Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
    } else {
      // Focus is removed from the edit view and the keyboard is hidden before captureView turns
      // the view into the sticker bitmap.
      host.textEditView.setFocusableInTouchMode(false);
      host.textEditView.setFocusable(false);
      host.textEditView.clearFocus();
      host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
      host.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
      host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
      host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
      host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
      host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
      // Only doneButton gets the pressed colour; every other toolbar button is reset to the
      // selector drawable.
      host.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
      CollageEditorActivity9.hideKeyboard(host, host.textEditView);
      host.collageView.setFreHandDrawMode(false);
      ImageItem textItem = new ImageItem(CollageEditorActivity9
          .captureView(host.textEditView), host.getResources());
      host.collageView.addItem(textItem);
      textItem.setBorder(false);
      textItem.setSticker(true);
      // The item is added first, then placeLast is called with the collage bitmap's width and
      // height, and invalidate redraws the view with the new sticker.
      host.collageView.placeLast(host, true,
          new int[] { host.collageView.getBitmap().getWidth(),
              host.collageView.getBitmap().getHeight() });
      host.collageView.invalidate();
      // The font dialog is dismissed last, after the sticker is already on the collage.
      host.fontDialog.dismiss();
    }
  }

  final CollageEditorActivity9 host;
}
