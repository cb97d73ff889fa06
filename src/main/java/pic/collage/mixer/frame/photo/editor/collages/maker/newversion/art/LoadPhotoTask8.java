/*
 * Places the image at a fixed path into the selected photo's clip region off the UI thread, behind
 * a loading dialog. When the work is done it redraws the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask8 extends AsyncTask<String, Void, Bitmap>
 {
	/**
	 * Fixed at construction. Any arguments given to execute are ignored.
	 */
	private final String path;
	
	final CollageEditActivity owner;

	
	LoadPhotoTask8(CollageEditActivity collageEditActivity, String path) {
		this.owner = collageEditActivity;
		this.path = path;
	}

	/**
	 * Set in onPreExecute before the background work starts, so finishLoading can always dismiss
	 * it.
	 */
	ProgressDialog progress;
	
	@Override
	protected void onPreExecute()
	{
		progress = new ProgressDialog(owner);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) 
	{
		// selectedPhoto must be set before execute. The bitmap result is always null.
		owner.placeOnPath(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);
		return null;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) 
	{
		finishLoading(result);
	}
	
	/**
	 * Runs on the UI thread after placeOnPath returns, so the redraw shows the updated photo.
	 */
	protected void finishLoading(Bitmap result)
	{
		progress.dismiss();
		owner.customFrameView.invalidate();
	}
	
}
