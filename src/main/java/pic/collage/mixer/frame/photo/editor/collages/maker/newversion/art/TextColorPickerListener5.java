/*
 * Applies the colour chosen in the colour picker dialog as the text colour of the text box.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final CollageEditorActivity10 owner;

    TextColorPickerListener5(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Unlike the background and shadow colours, this one is not stored on the owner, so no
        // seek bar reuses it.
        owner.textEditView.setTextColor(color);
    }
}
