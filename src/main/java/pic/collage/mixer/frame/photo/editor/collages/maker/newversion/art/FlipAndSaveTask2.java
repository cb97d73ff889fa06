/*
 * Saves a bitmap as a timestamped PNG in a temp folder on external storage, on a background
 * thread, then starts FlipImageTask2 with the saved path. The progress dialog opened here is
 * stored in flipDialog and dismissed by FlipImageTask2, so the two tasks must run in this order.
 * Both tasks share savedPath, bitmapChanged and overlayBitmap on the activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipAndSaveTask2 extends AsyncTask<String, Void, Bitmap>
 {
	private final Bitmap bitmap;

	
	final CollageEditActivity owner;

	
	FlipAndSaveTask2(CollageEditActivity collageEditActivity, Bitmap bitmap) {
		this.owner = collageEditActivity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute()
	{
		owner.flipDialog = new ProgressDialog(owner);
		owner.flipDialog.setMessage("Fliping Photo...");
		owner.flipDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) 
	{
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
		String path = "temp_";
		// The name comes from the current time in milliseconds. A value of 12345 gives the prefix
		// temp_12345.
		path = path + Calendar.getInstance().getTimeInMillis();
		if(!folder.exists())
		{
			folder.mkdirs();
		}
		File file = new File(folder, path + "." + ".png");
		try {
			// savedPath is set before the write, so it holds the path even if the write then
			// fails.
			owner.savedPath = file.getAbsolutePath();
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			owner.bitmapChanged = true;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure to open, compress or close the file leaves bitmapChanged false.
			owner.bitmapChanged = false;
		}
		// overlayBitmap is recycled and cleared whether or not the save worked.
		if(owner.overlayBitmap != null)
		{
			owner.overlayBitmap.recycle();
			owner.overlayBitmap = null;
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) 
	{
		launchFlipTask(result);
	}
	
	
		protected void launchFlipTask(Bitmap result) 
	{
		try
		{
			// The flip starts whenever savedPath is non-null, which the assignment in
			// doInBackground ensures even after a failed write.
			if(owner.savedPath!= null)
			{
				new FlipImageTask2( owner, owner.savedPath).execute( owner.savedPath );
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
