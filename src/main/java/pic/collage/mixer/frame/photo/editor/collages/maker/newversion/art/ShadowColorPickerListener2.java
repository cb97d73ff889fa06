/*
 * Applies the colour chosen in the picker dialog as the text field's shadow and remembers it;
 * cancelling changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    ShadowColorPickerListener2(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // Kept so TextShadowSeekListener can reapply this colour with an alpha set by its slider.
        this.activity.textShadowColor = color;
        // A radius of 0.01 with offset -3, 3 draws a near-sharp shadow 3 pixels left of and below
        // the text.
        this.activity.textEditText.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
