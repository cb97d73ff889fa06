/*
 * Click listener that closes the dialog it was given and does nothing else, serving as a plain
 * dismiss or cancel button.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DialogDismissListenerB implements View.OnClickListener {
    final CollageEditorActivity7 editor;
    private final Dialog dialog;

    DialogDismissListenerB(CollageEditorActivity7 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
