/*
 * Saves an edited bitmap off the UI thread while a progress dialog is shown. doInBackground trims
 * the fully zero border, builds a file name from the app name and the current time in shared
 * AppState, and passes the bitmap to BitmapSaver. The result is kept in the saved field.
 * onPostExecute closes the dialog and then either opens the share screen and asks the editor to
 * show an ad, or shows a failure toast.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import android.app.ProgressDialog;
import photo.collage.filter.BitmapSaver;

public class SavePhotoTask5 extends AsyncTask<Void, Void, Void> 
{
	private Context context;
	private int width;
	private int height;
	private boolean saved;
	private Bitmap photo;
	private ProgressDialog progressDialog;
	final EditorActivity activity;
		

	public SavePhotoTask5(EditorActivity activity, Context context, 
			Bitmap photo) {
		this.activity=activity;
		this.context = context;
		// Width and height are read from the uncropped photo, and these are the values passed to
		// BitmapSaver even after cropping.
		this.width = photo.getWidth();
		this.height = photo.getHeight();		
		this.photo = photo;
	}
	
	@Override
	protected void onPreExecute() 
	{
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("Saving Photo..." );
		progressDialog.show();
		
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Void... params) 
	{
		// A photo with zero width or height skips saving entirely, so saved stays false and the
		// failure toast appears.
		if (width != 0 && height != 0) 
		{
			photo = cropTransparentBorder(photo);
			
			// The timestamp suffix gives each save its own name, for example the app name followed
			// by an underscore and the current milliseconds.
			AppState.fileName = context
					.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();
			
			saved = BitmapSaver.save(activity.getApplicationContext(), photo, 
					width, height, AppState.fileName);		
			
		}

		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) 
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
		
		// saved is written on the worker thread. AsyncTask runs onPostExecute on the UI thread
		// after doInBackground returns, so the value is ready here.
		if(saved)
		{	
			Toast.makeText(context,"Saving photo in your Creations",
								Toast.LENGTH_SHORT).show();
			// The mode is set before startActivity, so the value is in place by the time the share
			// screen is launched.
			AppConfig.mode=2;
			Intent intent=new Intent(context,ShareActivity.class);
			context.startActivity(intent);
			activity.showAd();
		}
		else
		{
			Toast.makeText(context,"Saving Failed",
								Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
	
	/**
	 * Finds the bounding box of every pixel that is not fully zero (transparent black) and crops
	 * to it. With no such pixels the bitmap is returned unchanged.
	 */
	private Bitmap cropTransparentBorder(Bitmap bmp) 
	{
		int alpha = 0x000000;
		int width = bmp.getWidth();
		int height = bmp.getHeight();

		int bottom = 0;
		int top = height;
		int right = 0;
		int left = width;

		// Each pixel is read with getPixel, so the cost grows with width times height.
		for (int x = 0; x < bmp.getWidth(); x++) 
		{
			for (int y = 0; y < bmp.getHeight(); y++) 
			{
				if ((bmp.getPixel(x, y)) != alpha) 
				{
					if (top > y)
						top = y;
					if (bottom < y)
						bottom = y;
					if (left > x)
						left = x;
					if (right < x)
						right = x;
				}
			}
		}

		// Bounds are inclusive: opaque x from 2 to 5 gives w = 4.
		int w = right - left + 1;
		int h = bottom - top + 1;

		// If no pixel qualifies, top stays at height and bottom at 0. For height 10 that gives h =
		// 0 - 10 + 1 = -9, so no crop happens.
		if (w > 0 && h > 0)
			bmp = Bitmap.createBitmap(bmp, left, top, w, h);

		return bmp;
	}
}
