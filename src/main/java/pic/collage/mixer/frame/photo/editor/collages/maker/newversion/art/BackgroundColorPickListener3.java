/*
 * Colour-picker callback that keeps the chosen colour as the text background and paints the editor
 * with it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 owner;

    BackgroundColorPickListener3(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored on the owner so the opacity seek bar can reuse its red, green and blue parts.
        owner.bgColor = color;
        owner.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
