package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

/**
 * "Let's do this" in the storage-permission dialog: dismisses it and asks for the permission again.
 */
class LetDoThisClickListener implements View.OnClickListener {

    final HomeActivity activity;
    private final Dialog dialog;

    LetDoThisClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is not still open if checkStoragePermission shows
        // another prompt.
        dialog.dismiss();
        activity.checkStoragePermission();
    }
}
