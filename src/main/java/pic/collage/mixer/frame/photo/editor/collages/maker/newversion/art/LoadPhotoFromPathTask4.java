/*
 * Shows a loading dialog, then adds a photo from the first string given to execute on a background
 * thread. Afterwards it dismisses the dialog and redraws the frame view on the UI thread.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFromPathTask4 extends AsyncTask<String, Void, Bitmap>
 {

	
	final CollageEditActivity owner;

	
	LoadPhotoFromPathTask4(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	/**
	 * Created in onPreExecute and dismissed in finishLoading.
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
		// Only params[0] is read, so execute needs at least one argument.
		owner.addPathPhoto(params[0]);
		return null;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) 
	{
		finishLoading(result);
	}
	
	protected void finishLoading(Bitmap result) 
	{
		progress.dismiss();
		owner.customFrameView.invalidate();	
	}	
}
