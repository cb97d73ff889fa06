/*
 * Applies a color chosen in the picker dialog as the text view's shadow and keeps it in
 * shadowColor; cancelling changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
 final TextEditorActivity editor;

 ShadowColorPickerListener(TextEditorActivity editor) {
     this.editor = editor;
 }

 @Override
 public void onCancel(AmbilWarnaDialog dialog) {
 }

 @Override
 public void onOk(AmbilWarnaDialog dialog, int color) {
     editor.shadowColor = color;
     // A near-zero radius gives a hard-edged shadow offset 3 pixels left and 3 pixels down.
     editor.textView.setShadowLayer(0.01f, -3, 3, color);
 }
}
