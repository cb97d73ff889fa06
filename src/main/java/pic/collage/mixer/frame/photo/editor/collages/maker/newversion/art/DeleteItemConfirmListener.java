/*
 * Confirm button of a delete dialog: removes the tagged item from the frame view, redraws the view
 * and closes the dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DeleteItemConfirmListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;
    private final Object tag;
    private final Dialog dialog;

    DeleteItemConfirmListener(CollageEditorActivity7 editor, Object tag, Dialog dialog) {
        this.editor = editor;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        editor.frameView.removeItem(this.tag);
        // invalidate asks for a redraw, so the removed item disappears at once rather than on the
        // next unrelated draw.
        editor.frameView.invalidate();
        this.dialog.dismiss();
    }
}
