/*
 * Takes the shadow color chosen in the picker dialog; cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;

    ShadowColorPickerListener3(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Saved in shadowColor so the shadow alpha seek bar reuses its RGB, and drawn with that
        // seek bar's same radius and offset.
        this.activity.shadowColor = color;
        this.activity.editView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
