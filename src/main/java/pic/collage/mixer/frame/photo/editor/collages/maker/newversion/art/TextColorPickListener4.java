/*
 * Applies the color chosen in the dialog to the text edit view's text. Unlike the shadow and
 * background listeners, it does not store the color in any editor field.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;

    TextColorPickListener4 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        editor.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }
}
