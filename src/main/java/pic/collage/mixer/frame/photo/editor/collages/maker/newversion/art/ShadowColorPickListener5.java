/*
 * Stores the colour picked in the dialog as textShadowColor, which the shadow alpha slider reads
 * its RGB from. It also applies that colour as the text shadow; cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    ShadowColorPickListener5(CollageEditActivity editor) {
        super();
        this.editor = editor;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textShadowColor = color;
        editor.fontEditText.setShadowLayer(0.01F, -3F, 3F, color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    final CollageEditActivity editor;
}
