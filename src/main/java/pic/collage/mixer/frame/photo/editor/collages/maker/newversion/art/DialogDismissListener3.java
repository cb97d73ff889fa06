/*
 * Closes the dialog it was built with when the view is clicked, without touching the frame or any
 * editor state.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener3 implements View.OnClickListener {
    final CollageEditorActivity8 editor;
    private final Dialog dialog;

    DialogDismissListener3 (
        CollageEditorActivity8 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick ( View view ) {
        this.dialog.dismiss();
    }
}
