package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

/**
 * The delete dialog's "yes": removes the tapped item (tag) from the frame, repaints it, and
 * closes the dialog.
 */
class ApplyTextureClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;
    private final Object tag;
    private final Dialog dialog;

    ApplyTextureClickListener(CollageEditorActivity5 editor, Object tag, Dialog dialog) {
        this.editor = editor;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        editor.frameView.removeItem(tag);
        editor.frameView.invalidate();  //repaint
        dialog.dismiss();
    }
}
