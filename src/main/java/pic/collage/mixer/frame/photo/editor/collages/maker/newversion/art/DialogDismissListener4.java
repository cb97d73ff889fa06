/*
 * Dismisses its stored dialog on a click, just as DialogCloseListener3 does, and leaves the
 * editor's state untouched.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener4 implements View.OnClickListener {
	final CollageEditorActivity10 editor;
	private final Dialog dialog;

	DialogDismissListener4(CollageEditorActivity10 editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
