/*
 * A click handler that closes its dialog and opens PhotoPickerActivity for a result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSecondActivityListener
        implements View.OnClickListener
{
    OpenSecondActivityListener(CollageEditorActivity8 paramCollageEditorActivity8, Dialog paramDialog) {
        activity = paramCollageEditorActivity8;
        dialog = paramDialog;
    }

    public void onClick(View paramView) {
        dialog.dismiss();
        // Request code 105 separates this picker's result from the 101 used when
        // CollageEditorActivity6 is opened.
        activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 105);
    }

    final CollageEditorActivity8 activity;
    private final Dialog dialog;
}
