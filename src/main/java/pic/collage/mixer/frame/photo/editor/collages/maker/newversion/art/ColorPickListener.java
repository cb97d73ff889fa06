/*
 * Applies the color chosen in an AmbilWarna color-picker dialog to the text view's text color;
 * cancelling leaves it unchanged.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class ColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;

    ColorPickListener(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog paramAmbilWarnaDialog) {

    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog paramAmbilWarnaDialog, int paramInt) {

        // paramInt is the picked color as an ARGB int.
        editor.textEditView.setTextColor(paramInt);
    }
}
