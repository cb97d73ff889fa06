/*
 * Closes the given dialog and opens PhotoPickerActivity for a result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener2 implements View.OnClickListener {

    private final Dialog dialog;
    final CollageEditorActivity2 activity;

    OpenEditorClickListener2(CollageEditorActivity2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
        Intent localIntent = new Intent(activity, PhotoPickerActivity.class);
        // The picked result comes back to the activity's onActivityResult with request code 105.
        activity.startActivityForResult(localIntent, 105);
    }
}
