/*
 * Applies the colour chosen in the picker dialog straight to the text; unlike the background and
 * shadow pickers, it keeps no copy in the editor, and cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    TextColorPickListener5(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        editor.fontEditText.setTextColor(i);
    }

    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    final CollageEditActivity editor;
}
