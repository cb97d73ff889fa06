/*
 * Receives the color chosen for the text background, keeps it in the editor's textBackColor field
 * and paints the text edit view with it. Cancelling leaves both unchanged.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;

    BackgroundColorPickListener4 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        editor.textBackColor = color;
        editor.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }
}
