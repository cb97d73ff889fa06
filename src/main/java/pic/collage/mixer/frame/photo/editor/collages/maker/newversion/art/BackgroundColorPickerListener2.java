/*
 * Receives the result of the colour picker dialog for the text background: on OK the chosen colour
 * is stored and applied, and on cancel nothing changes.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    BackgroundColorPickerListener2(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // textBackColor is kept so TextAlphaSeekListener can later rebuild this colour with an
        // alpha taken from its slider.
        this.activity.textBackColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
