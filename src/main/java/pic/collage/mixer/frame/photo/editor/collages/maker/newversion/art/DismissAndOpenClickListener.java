/*
 * Closes the given dialog and opens the photo picker for a result, which comes back to the
 * editor's onActivityResult under request code 105.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissAndOpenClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Dialog dialog;

    DismissAndOpenClickListener(CollageEditorActivity paramCollageEditorActivity, Dialog dialog) {

        this.editor = paramCollageEditorActivity;
        this.dialog = dialog;
    }

    public void onClick(View paramView) {

        dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 105);
    }
}
