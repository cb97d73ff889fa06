package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Reprocesses the selected sticker from the saved path. It closes the dialog opened by
 * FlipAndSaveTask2.
 */
class FlipImageTask2 extends AsyncTask<String, Void, Bitmap> 
{
	private final String path;

	final CollageEditActivity owner;

	
	FlipImageTask2(CollageEditActivity collageEditActivity, String path) {
		this.owner = collageEditActivity;
		this.path = path;
	}

	@Override
	protected void onPreExecute()
	{
		
	}

	@Override
	protected Bitmap doInBackground(String... params) 
	{
		// Assumes selectedPhoto is non-null and returns null. The sticker is changed in place.
		owner.placeOnPath(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);	
		return null;
	}
	
	protected void showFlipResult(Bitmap result)
	{
		// flipDialog must be the dialog created by FlipAndSaveTask2, or this call fails.
		owner.flipDialog.dismiss();
		Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		owner.customFrameView.invalidate();
	}
	@Override
	protected void onPostExecute(Bitmap result) 
	{
		showFlipResult(result);
	}
}
