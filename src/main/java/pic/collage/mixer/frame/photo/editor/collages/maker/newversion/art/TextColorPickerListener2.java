/*
 * Sets the text field's text colour to the colour picked in the dialog; cancelling leaves it
 * unchanged.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    TextColorPickerListener2(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // Unlike the background and shadow pickers, this colour is not stored on the activity and
        // is only applied to the view.
        this.activity.textEditText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
