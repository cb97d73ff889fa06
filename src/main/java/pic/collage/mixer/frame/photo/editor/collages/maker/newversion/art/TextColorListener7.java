package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker callback of CollageEditorActivity7's text dialog: the chosen colour becomes the
 * text colour; cancel does nothing.
 */
class TextColorListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity7 editor;

    TextColorListener7(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The picked colour goes straight to the edit view; this listener keeps no copy of it.
        editor.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
