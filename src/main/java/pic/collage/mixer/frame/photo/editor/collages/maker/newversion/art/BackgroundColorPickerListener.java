/*
 * Receives the result of a color picker dialog, applies the chosen color as the text view's
 * background and keeps it in the editor's backColor field; cancelling changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
 final TextEditorActivity editor;

 BackgroundColorPickerListener(TextEditorActivity editor) {
     this.editor = editor;
 }

 @Override
 public void onCancel(AmbilWarnaDialog dialog) {
 }

 @Override
 public void onOk(AmbilWarnaDialog dialog, int color) {
     editor.backColor = color;
     editor.textView.setBackgroundColor(color);
 }
}
