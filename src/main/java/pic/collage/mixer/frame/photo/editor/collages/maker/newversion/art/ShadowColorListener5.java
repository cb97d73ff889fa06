/*
 * Colour-picker callback that saves the chosen shadow colour on the editor and applies it to the
 * text edit view as a shadow offset down and to the left.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity9 editor;

    ShadowColorListener5(CollageEditorActivity9 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        editor.shadowColor = color;
        // Offsets of -3 and +3 move the shadow left and down, because Android's y axis points
        // downward; the radius stays just above zero, so the shadow has almost no blur.
        editor.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
