/*
 * Applies the colour chosen in the picker dialog to the text background and stores it as
 * textBackColor, which the background alpha slider reads its RGB from; cancelling changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    BackgroundColorPickListener5(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        editor.textBackColor = i;
        editor.fontEditText.setBackgroundColor(i);
    }

    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    final CollageEditActivity editor;
}
