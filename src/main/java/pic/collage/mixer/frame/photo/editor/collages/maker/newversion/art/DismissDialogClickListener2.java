/*
 * Click handler whose one action is dismissing the dialog passed to its constructor. No editor
 * state is changed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5 editor;
    private final Dialog dialog;

    DismissDialogClickListener2(CollageEditorActivity5 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss closes the dialog window; the button's view needs no other handling.
        dialog.dismiss();
    }
}
