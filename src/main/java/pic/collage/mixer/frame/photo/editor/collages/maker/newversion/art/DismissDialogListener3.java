package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog only; the editor reference is kept but not used.
 */
class DismissDialogListener3 implements View.OnClickListener {
    final CollageEditorActivity9 editor;
    private final Dialog dialog;

    DismissDialogListener3(CollageEditorActivity9 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
