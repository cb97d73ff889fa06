/*
 * On OK, stores the picked shadow color and draws the text shadow with it, offset 3 to the left
 * and 3 down.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PipEditorActivity activity;

    ShadowColorPickListener2(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the shadow alpha slider can reuse this color's red, green and blue.
        activity.textShadowColor = color;
        activity.textEditView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}
}
