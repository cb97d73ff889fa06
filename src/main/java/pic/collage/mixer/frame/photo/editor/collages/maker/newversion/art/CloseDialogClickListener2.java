/*
 * Dismisses the dialog given to its constructor when the attached view is clicked, and changes
 * nothing else on the activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener2 implements View.OnClickListener {

	final CollageEditActivity owner;
	private final Dialog dialog;

	CloseDialogClickListener2(CollageEditActivity collageEditActivity, Dialog dialog) {
		this.dialog = dialog;
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
