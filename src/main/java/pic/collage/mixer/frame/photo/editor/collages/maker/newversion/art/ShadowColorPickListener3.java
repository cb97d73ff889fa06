/*
 * Colour-picker callback that stores the chosen shadow colour and applies it to the text editor's
 * shadow.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 owner;

    ShadowColorPickListener3(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        // A radius of 0.01 with offset -3 in x and 3 in y gives a nearly hard shadow down and to
        // the left.
        owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
