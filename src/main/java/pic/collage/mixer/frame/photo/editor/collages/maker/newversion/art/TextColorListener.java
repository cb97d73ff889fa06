/*
 * Color-picker callback that sets textEditView's text color on OK; unlike the background and
 * shadow pickers, it keeps no copy of the color in the editor, and cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class TextColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;
    TextColorListener (CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
