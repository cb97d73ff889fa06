/*
 * Confirms removal of one item from the frame: the item is removed from the frame view, the view
 * is redrawn, and the dialog passed in at construction is closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DialogConfirmListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;
    private final Object item;
    private final Dialog dialog;

    DialogConfirmListener(
        CollageEditorActivity8 editor, Object item, Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick ( View view ) {
        editor.frameView.removeItem(this.item);
        editor.frameView.invalidate();
        this.dialog.dismiss();
    }
}
