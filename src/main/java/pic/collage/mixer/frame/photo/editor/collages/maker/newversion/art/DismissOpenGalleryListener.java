/*
 * On click, closes the dialog and opens PhotoPickerActivity for a result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissOpenGalleryListener implements View.OnClickListener {
	final CollageEditorActivity10 editor;
	private final Dialog dialog;

	DismissOpenGalleryListener(CollageEditorActivity10 editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(editor, PhotoPickerActivity.class);
		// The chosen photo comes back to the editor under request code 105, distinct from the 101
		// and 320 codes used by other listeners.
		editor.startActivityForResult(intent, 105);
	}
}
