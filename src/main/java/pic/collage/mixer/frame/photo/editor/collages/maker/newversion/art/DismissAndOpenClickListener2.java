/*
 * Closes the given dialog, then opens PhotoPickerActivity for a result with request code 105. The
 * editor's onActivityResult receives that code with the picked photo.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissAndOpenClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5 editor;
    private final Dialog dialog;

    DismissAndOpenClickListener2(CollageEditorActivity5 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        editor.startActivityForResult(new Intent(editor, PhotoPickerActivity.class), 105);
    }
}
