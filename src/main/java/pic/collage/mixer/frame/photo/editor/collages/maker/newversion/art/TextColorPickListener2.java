/*
 * On OK from the color dialog, sets the color of the edited text. Unlike the background and shadow
 * pickers it keeps no copy on the activity, and cancelling does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PipEditorActivity activity;

    TextColorPickListener2(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}
}
