/*
 * Click handler that takes one item off the editor's collage view, forces a redraw and closes the
 * dialog it was bound to.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class ApplyItemListener2 implements View.OnClickListener {
    final CollageEditorActivity9 editor;
    private final Object item;
    private final Dialog dialog;

    ApplyItemListener2(CollageEditorActivity9 editor, Object item, Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The item is removed before invalidate so that the redraw it schedules no longer includes
        // it.
        editor.collageView.removeItem(this.item);
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
