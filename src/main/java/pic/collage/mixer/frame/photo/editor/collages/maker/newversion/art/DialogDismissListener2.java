/*
 * Dismisses the dialog passed to the constructor on a click of the attached view, and makes no
 * other change to the owner activity or its state.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;
    private final Dialog dialog;

    DialogDismissListener2(CollageEditorActivity3 collageEditorActivity, Dialog dialog) {
        this.owner = collageEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
