/*
 * Colour-picker callback for the text background. On OK it saves the chosen colour in the editor's
 * textBackColor and paints the text edit view with it. Cancel leaves both unchanged.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity2 editor;

    BackgroundColorListener2(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        editor.textBackColor = color;
        editor.textEditView.setBackgroundColor(color);
    }
}
