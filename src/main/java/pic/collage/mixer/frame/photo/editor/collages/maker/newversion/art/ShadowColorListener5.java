package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Colour-picker callback that applies the picked colour as the text shadow and keeps it on the
 * editor for later use.
 */
class ShadowColorListener5 implements yuku.ambilwarna.i {
    final CollageEditorActivity9 editor;

    ShadowColorListener5(CollageEditorActivity9 editor) {
        this.editor = editor;
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog, int color) {
        editor.shadowColor = color;
        // Offset is 3 px left and 3 px down, with a near-zero radius so the shadow stays sharp.
        editor.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
