/*
 * Colour-picker callback for the text shadow. On OK it saves the colour in the editor's
 * textShadowColor and applies it as the text view's shadow. Cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity2 editor;

    ShadowColorListener2(CollageEditorActivity2 editor)
    {
        super();
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        editor.textShadowColor = color;
        // A radius of 0.01 with offsets -3 and 3 gives an almost hard-edged shadow, three pixels
        // to the left and three pixels down.
        editor.textEditView.setShadowLayer(0.01F, -3, 3, color);
    }
}
