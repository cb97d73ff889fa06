/*
 * Click handler that dismisses the dialog passed to its constructor and does nothing else to the
 * editor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity editor;
    DismissDialogClickListener(CollageEditorActivity ed, Dialog d) {
        editor = ed;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
};
