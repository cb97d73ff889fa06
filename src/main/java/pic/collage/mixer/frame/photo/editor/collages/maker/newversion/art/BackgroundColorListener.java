/*
 * Color-picker callback for the text background: on OK it records the chosen color in
 * editor.backColor and paints textEditView's background with it, while cancel leaves both
 * untouched.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class BackgroundColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;
    BackgroundColorListener(CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.backColor = color;
        editor.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
