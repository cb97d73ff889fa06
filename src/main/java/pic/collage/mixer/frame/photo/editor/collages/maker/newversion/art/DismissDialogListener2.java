/*
 * A click handler that closes the dialog passed to its constructor and does nothing else. It also
 * holds a reference to the editor activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2
        implements View.OnClickListener
{
    DismissDialogListener2(CollageEditorActivity8 paramCollageEditorActivity8, Dialog paramDialog) {
        activity = paramCollageEditorActivity8;
        dialog = paramDialog;
    }

    public void onClick(View paramView) {
        dialog.dismiss();
    }

    final CollageEditorActivity8 activity;
    private final Dialog dialog;
}
