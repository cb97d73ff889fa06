/*
 * Closes the given dialog and then opens PhotoPickerActivity for a result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ActivityLaunchClickListener
        implements android.view.View.OnClickListener {

    ActivityLaunchClickListener(CollageEditorActivity9 maincrap, Dialog dialog1) {
        editor = maincrap;
        dialog = dialog1;
    }

    public void onClick(View view) {
        dialog.dismiss();
        android.content.Intent intent = new android.content.Intent(editor, PhotoPickerActivity.class);
        // The picker's result returns to the editor's onActivityResult tagged with 105, so that
        // handler has to test for this same code to recognise it.
        editor.startActivityForResult(intent, 105);
    }

    final CollageEditorActivity9 editor;
    private final Dialog dialog;
}
