/*
 * Applies the colour picked in the colour dialog as the text background, and does nothing on
 * cancel.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class BackgroundColorPickListener6 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditorActivity editor;

    BackgroundColorPickListener6(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The colour is saved so that the background alpha slider can later rebuild it at a new
        // transparency.
        editor.textBackColor = color;
        editor.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {}
}
