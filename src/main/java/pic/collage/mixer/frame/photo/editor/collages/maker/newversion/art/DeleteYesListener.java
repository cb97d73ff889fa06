package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * "Yes" of the delete dialog: deletes the previewed picture and closes the dialog and the preview;
 * the creations list reloads when it comes back.
 */
class DeleteYesListener implements View.OnClickListener {
    final PhotoPreviewActivity activity;
    final Dialog dialog;

    DeleteYesListener(PhotoPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The file named by the static PhotoPreviewActivity.imagePath is deleted. Finishing the
        // preview returns to the creations list.
        new File(PhotoPreviewActivity.imagePath).delete();
        dialog.dismiss();
        activity.finish();
    }
}
