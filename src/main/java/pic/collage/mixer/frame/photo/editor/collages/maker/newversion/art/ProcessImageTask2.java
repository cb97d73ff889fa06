/*
 * Runs placeOnPath for the selected photo off the UI thread behind a progress dialog, then
 * dismisses the dialog and redraws the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask2 extends AsyncTask<String, Void, Bitmap>
 {
	/**
	 * The image path is fixed at construction, and execute's arguments are ignored.
	 */
	private final String path;
	final CollageEditActivity owner;

	ProcessImageTask2(CollageEditActivity collageEditActivity, String path)
	 {
		this.owner = collageEditActivity;
		this.path = path;
	}

	ProgressDialog progress;
	
	@Override
	protected void onPreExecute() {
		// Unlike the loading tasks, this dialog is shown with no message.
		progress = new ProgressDialog(owner);
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) 
	{
		// The result is returned as null. The work changes selectedPhoto directly, and
		// selectedPhoto must be non-null.
		owner.placeOnPath(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) 
	{
		progress.dismiss();
		owner.customFrameView.invalidate();
	}
}
