/*
 * Applies the color picked in an AmbilWarna dialog as the text edit view's shadow, storing it in
 * shadowColor first; cancelling keeps the old shadow.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity7 activity;

    ShadowColorListener4(CollageEditorActivity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // Offsets the shadow 3 px left and 3 px down; the tiny nonzero radius keeps the layer,
        // since a radius of 0 removes it.
        activity.textEditView.setShadowLayer(0.01f,-3.0F,3.0F,activity.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

}
