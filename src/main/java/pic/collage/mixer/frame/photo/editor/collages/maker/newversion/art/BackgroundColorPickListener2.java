/*
 * On OK from the color dialog, paints the chosen color behind the edited text; cancelling changes
 * nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PipEditorActivity activity;

    BackgroundColorPickListener2(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the background alpha slider can reuse this color's red, green and blue.
        activity.textBackColor = color;
        activity.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}
}
