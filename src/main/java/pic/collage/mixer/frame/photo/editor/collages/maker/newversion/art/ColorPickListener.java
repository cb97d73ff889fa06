package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Applies the color picked in the dialog to the text; the one-argument callback does nothing.
 */
class ColorPickListener implements yuku.ambilwarna.i {
    final CollageEditorActivity2 editor;

    ColorPickListener(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog) {

    }

    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog, int paramInt) {

        editor.textEditView.setTextColor(paramInt);
    }
}
