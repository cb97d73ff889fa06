/*
 * Sets the text view's text color to the color picked in the dialog. Unlike the background and
 * shadow pickers, the color is not stored in an editor field, and cancelling does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
 final TextEditorActivity editor;

 TextColorPickerListener(TextEditorActivity editor) {
     this.editor = editor;
 }

 @Override
 public void onCancel(AmbilWarnaDialog dialog) {
 }

 @Override
 public void onOk(AmbilWarnaDialog dialog, int color) {
     editor.textView.setTextColor(color);
 }
}
