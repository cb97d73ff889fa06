/*
 * Dismisses its dialog and starts PhotoPickerActivity for result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
	
	final CollageEditActivity owner;
	private final Dialog dialog;

	
	OpenGalleryClickListener(CollageEditActivity collageEditActivity, Dialog dialog) {
		this.dialog = dialog;
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
		Intent intent = new Intent( owner, PhotoPickerActivity.class );
		
		// Request code 105 is not the 320 that the background tile branch uses for the same
		// picker.
		owner.startActivityForResult(intent, 105);
	}	
}
