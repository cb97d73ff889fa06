/*
 * Sets the text color from an AmbilWarnaDialog choice; cancelling leaves it unchanged.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

// The Listener of (TextColor) Button Color Picker Button
class TextColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EditorActivity owner;

    TextColorPickerListener6(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, this color is only applied to the view and not
        // stored on owner.
        owner.textView.setTextColor(color);
    }
}
