package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

/**
 * "No" of the delete dialog: closes it and keeps the picture.
 */
class DeleteNoListener implements View.OnClickListener {
    final PhotoPreviewActivity activity;
    final Dialog dialog;

    DeleteNoListener(PhotoPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes. The preview stays open and the file is left alone.
        dialog.dismiss();
    }
}
