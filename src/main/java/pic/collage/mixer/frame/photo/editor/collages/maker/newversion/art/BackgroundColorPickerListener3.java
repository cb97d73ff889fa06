/*
 * Receives the color chosen in the picker dialog for the text background; cancel changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;

    BackgroundColorPickerListener3(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept in bgColor so the background alpha seek bar later reuses this color's RGB.
        this.activity.bgColor = color;
        this.activity.editView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
