package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    ShadowColorPickListener5(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        // Stored so the shadow alpha slider can reuse this colour's red, green and blue.
        editor.textShadowColor = i;
        editor.fontEditText.setShadowLayer(0.01F, -3F, 3F, i);
    }

    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    final CollageEditActivity editor;
}
