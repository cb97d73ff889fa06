/*
 * Click listener that only dismisses the Dialog passed to its constructor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener5 implements View.OnClickListener {

	final HomeActivity2 owner;

	private final Dialog dialog;

	DialogDismissListener5(HomeActivity2 owner, Dialog dialog) {

		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		
		dialog.dismiss();

	}

}
