/*
 * Applies the colour picked in the colour dialog as the text shadow, and does nothing on cancel.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class ShadowColorPickListener6 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditorActivity editor;

    ShadowColorPickListener6(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The colour is saved so that the shadow alpha slider can reuse its RGB; the shadow uses
        // the same offset and radius as that slider.
        editor.textShadowColor = color;
        editor.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {}
}
