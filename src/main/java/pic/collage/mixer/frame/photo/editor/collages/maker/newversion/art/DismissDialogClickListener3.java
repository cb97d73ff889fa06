/*
 * Closes the dialog it was built with when its view is clicked, and does nothing else.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener3 implements View.OnClickListener {
	
	final CollageEditActivity owner;
	private final Dialog dialog;

	DismissDialogClickListener3(CollageEditActivity collageEditActivity, Dialog dialog) {
		this.dialog = dialog;
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
