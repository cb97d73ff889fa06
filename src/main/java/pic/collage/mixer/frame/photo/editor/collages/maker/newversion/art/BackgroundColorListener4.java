/*
 * Applies the color picked in an AmbilWarna dialog as the text edit view's background, storing it
 * in the activity's backColor first; cancelling keeps the previous color.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity7 activity;

    BackgroundColorListener4(CollageEditorActivity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backColor = color;
        activity.textEditView.setBackgroundColor(activity.backColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

}
