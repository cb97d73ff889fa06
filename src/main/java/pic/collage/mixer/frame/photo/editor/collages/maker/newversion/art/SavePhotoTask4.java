package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import android.app.ProgressDialog;
import photo.collage.filter.BitmapSaver;

/**
 * Trims transparent edges off the bitmap and writes it off the UI thread, showing a dialog
 * meanwhile and opening ShareActivity on success.
 */
public class SavePhotoTask4 extends AsyncTask<Void, Void, Void> {

	private int width, height;
	private Bitmap bitmap;
	private ProgressDialog progressDialog;
	private Context context;
	private boolean saved;

	final StickerEditorActivity activity;


	public SavePhotoTask4(StickerEditorActivity activity, Context context, Bitmap bitmap) {
        super();
		this.activity = activity;
		this.context = context;

		// Size is read here on the caller's thread; a zero width or height makes doInBackground
		// skip saving, so saved stays false and the failure toast shows.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("Saving Photo..." );

		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... voids) {

		if (width != 0 && height != 0) {
			// Trimming replaces bitmap, but the untrimmed width and height are still what
			// BitmapSaver receives.
			bitmap = trimTransparentBorders(bitmap);
			// The name is app name, underscore, then epoch millis, e.g. a save at 1000 ms ends in
			// "_1000"; it is kept in AppState.fileName for the share screen.
			AppState.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();

			saved = BitmapSaver.save(activity.getApplicationContext(), bitmap, width, height, AppState.fileName);

		}


		return null;

	}

	@Override
	protected void onPostExecute(Void result) {

		// Runs on the UI thread, so dismissing the dialog and starting activities is allowed here.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// Set before ShareActivity starts so that screen can read which tab to open.
			AppConfig.mode = 2;
			Intent intent = new Intent(context, ShareActivity.class);
			context.startActivity(intent);

			activity.showInterstitialAd();

		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
	
	
	/**
	 * Returns the crop to the bounding box of non-transparent pixels, or the source unchanged when
	 * no such box with positive size exists.
	 */
	private Bitmap trimTransparentBorders(final Bitmap source) {
	    
	    // Bounds start inverted (left at width, top at height) so the first opaque pixel sets all
	    // four.
	    int leftBound = source.getWidth(), rightBound = 0, topBound = source.getHeight(), bottomBound = 0; // to store the boundary
	    int pixel = 0; // to store the pixel color

	    int width = source.getWidth();
	    int height = source.getHeight();

	    for (int x = 0; x < width; x++) {
	        for (int y = 0; y < height; y++) {
	            // getPixel returns the full ARGB colour, compared against Color.TRANSPARENT, which
	            // is 0.
	            pixel=source.getPixel(x, y); // retrieving the pixel color

	            if (pixel!=Color.TRANSPARENT) {
	                if (leftBound > x) leftBound = x;
	                if (rightBound  < x) rightBound = x;
	                if (topBound > y) topBound = y;
	                if (bottomBound < y) bottomBound = y;
	            }

	        }
	    }

	    // The last column and row are included: opaque pixels at x 2..5 give width 4; the same
	    // holds for height.
	    width = rightBound - leftBound + 1;
	    height = bottomBound - topBound + 1;
	    // A fully transparent image gives a non-positive size and keeps the source.
	    if(width > 0 && height > 0) {
	        return Bitmap.createBitmap(source, leftBound, topBound, width, height);
	    }else {
	        return source;
	    }
	}
}
