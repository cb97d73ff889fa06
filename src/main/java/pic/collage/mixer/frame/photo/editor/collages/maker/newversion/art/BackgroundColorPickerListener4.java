/*
 * An AmbilWarna colour picker callback for the text background. Cancel changes nothing, and OK
 * applies the chosen colour.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4
    implements AmbilWarnaDialog.OnAmbilWarnaListener {

  BackgroundColorPickerListener4(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onCancel(AmbilWarnaDialog paramColorPickerDialog) {}

  public void onOk(AmbilWarnaDialog paramColorPickerDialog, int paramInt) {
    // The colour is stored in backColor so that the background alpha slider reuses its red, green
    // and blue channels.
    host.backColor = paramInt;
    host.textEditView.setBackgroundColor(paramInt);
  }

  final CollageEditorActivity9 host;
}
