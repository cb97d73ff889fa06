/*
 * Applies the colour picked in the colour dialog to the text, and does nothing on cancel.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class TextColorPickListener6 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditorActivity editor;

    TextColorPickListener6(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow colours, this colour is not saved in an editor field.
        editor.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {}
}
