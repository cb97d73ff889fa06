/*
 * Color-picker callback that stores the chosen shadow color in the editor and applies it as
 * textEditView's shadow.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class ShadowColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;
    ShadowColorListener (CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        // A radius of 0.01 keeps the shadow almost sharp, offset 3 pixels left and 3 down.
        editor.textEditView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
