/*
 * Dialog button handler that closes the dialog and opens PhotoPickerActivity for a result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivityClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity3 activity;

    OpenActivityClickListener(CollageEditorActivity3 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The picker's result comes back to this activity under request code 105.
        activity.startActivityForResult(new Intent(activity,
                PhotoPickerActivity.class), 105);
    }
}
