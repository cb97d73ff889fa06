/*
 * Click handler that only dismisses the dialog given at construction; a click changes nothing in
 * the editor and leaves the collage as it was.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener2 implements View.OnClickListener {
    final CollageEditorActivity9 editor;
    private final Dialog dialog;

    CloseDialogListener2(CollageEditorActivity9 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
