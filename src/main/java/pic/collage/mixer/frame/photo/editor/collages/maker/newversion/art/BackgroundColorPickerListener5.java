/*
 * Applies the colour chosen in the colour picker dialog as the text box background.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final CollageEditorActivity10 owner;

    BackgroundColorPickerListener5(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    /**
     * Cancelling leaves both backColor and the background unchanged.
     */
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Kept on the owner so the background alpha seek bar can rebuild this hue with its own
        // alpha.
        owner.backColor = color;
        owner.textEditView.setBackgroundColor(color);
    }
}
