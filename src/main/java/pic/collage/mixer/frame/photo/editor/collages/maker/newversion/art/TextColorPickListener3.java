/*
 * Colour-picker callback that sets the text editor's text colour to the chosen colour; cancel does
 * nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 owner;

    TextColorPickListener3(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, this one does not store the colour on the
        // owner.
        owner.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
