/*
 * Applies a color chosen in an AmbilWarnaDialog as the text view's background and stores it in
 * owner.backColor; cancelling changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

// The Listener of (TextBackground) Button Color Picker Button
class BackgroundColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EditorActivity owner;

    BackgroundColorPickerListener6(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first so that later background alpha changes reuse this color's red, green and
        // blue.
        owner.backColor = color;
        owner.textView.setBackgroundColor(color);
    }
}
