package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Color picker callback that applies the picked color to the text view. Cancelling leaves the text
 * unchanged.
 */
class TextColorPickListener4 implements yuku.ambilwarna.i {
    final CollageEditorActivity8 editor;

    TextColorPickListener4 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void a ( yuku.ambilwarna.a ambilWarnaDialog, int color ) {
        editor.textEditView.setTextColor(color);
    }

    @Override
    public void a ( yuku.ambilwarna.a ambilWarnaDialog ) {

    }
}
