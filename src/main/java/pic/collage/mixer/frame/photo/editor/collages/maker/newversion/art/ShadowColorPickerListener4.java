/*
 * Applies the colour chosen in the colour picker dialog to the text shadow.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final CollageEditorActivity10 owner;

    ShadowColorPickerListener4(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Kept on the owner so the shadow alpha seek bar can rebuild this hue with its own alpha.
        owner.shadowColor = color;
        // Uses the same radius and offset as the alpha listener, with the picked colour's own
        // alpha.
        owner.textEditView.setShadowLayer(0.01F, -3F, 3F, color);
    }
}
