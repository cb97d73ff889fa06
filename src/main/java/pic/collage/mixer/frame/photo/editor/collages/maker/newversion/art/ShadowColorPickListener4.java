/*
 * Receives the chosen text shadow color, keeps it in textShadowColor and applies it to the text
 * edit view as a shadow with a fixed radius and offset.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;

    ShadowColorPickListener4 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        editor.textShadowColor = color;
        editor.textEditView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }
}
