/*
 * Click handler for a dialog button that dismisses the dialog passed to its constructor and
 * changes no editor state.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity editor;
    CloseDialogClickListener(CollageEditorActivity ed, Dialog d) {
        editor = ed;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
