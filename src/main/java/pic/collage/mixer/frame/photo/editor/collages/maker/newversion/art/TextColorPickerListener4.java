/*
 * An AmbilWarna colour picker callback for the text colour. OK sets the chosen colour on the text
 * edit view, and cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener4
    implements AmbilWarnaDialog.OnAmbilWarnaListener {

  TextColorPickerListener4(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onCancel(AmbilWarnaDialog paramColorPickerDialog) {}

  public void onOk(AmbilWarnaDialog paramColorPickerDialog, int paramInt) {
    // Unlike the background picker, this colour is applied only to the view and is not stored on
    // the host.
    host.textEditView.setTextColor(paramInt);
  }

  final CollageEditorActivity9 host;
}
