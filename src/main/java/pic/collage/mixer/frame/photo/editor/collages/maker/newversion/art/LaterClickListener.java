/*
 * Closes the storage-permission dialog and does nothing else, so no new permission request
 * follows.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

/**
 * "Later" in the storage-permission dialog: only dismisses it.
 */
class LaterClickListener implements View.OnClickListener {

    private final Dialog dialog;

    LaterClickListener(HomeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
