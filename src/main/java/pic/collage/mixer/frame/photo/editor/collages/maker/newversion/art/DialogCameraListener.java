/*
 * Closes the dialog and opens PhotoPickerActivity with request code 105, so the picked photo comes
 * back to the editor under that code.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogCameraListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;
    private final Dialog dialog;

    DialogCameraListener(CollageEditorActivity7 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so it is not left showing behind the picker.
        dialog.dismiss();
        Intent cameraIntent = new Intent(editor, PhotoPickerActivity.class);
        editor.startActivityForResult(cameraIntent, 105);
    }
}
