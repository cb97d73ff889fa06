/*
 * Applies a color chosen in an AmbilWarnaDialog as the text shadow and stores it in
 * owner.shadowColor; cancelling changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

// The Listener of (TextShadow) Button Color Picker Button
class ShadowColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EditorActivity owner;

    ShadowColorPickerListener5(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        // The picked color is used with its own alpha, so an alpha set earlier by the seek bar is
        // replaced until the bar moves again.
        owner.textView.setShadowLayer(0.01f, -3, 3, color);
    }

}
