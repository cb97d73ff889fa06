/*
 * Saves the finished collage. The constructor records the bitmap and its size, doInBackground
 * trims the transparent borders and writes the result through BitmapSaver under a timestamped name
 * kept in AppState.fileName, and onPostExecute reports the outcome. On success it sets
 * AppConfig.mode to 2, opens ShareActivity and shows an interstitial; on failure it shows a toast.
 */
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

public class SavePhotoTask3 extends AsyncTask<Void, Void, Void> {

	private Context context;
	/**
	 * Size of the bitmap as given to the constructor, before any trimming.
	 */
	private int width, height;
	final CollageEditorActivity10 editor;
	private ProgressDialog progress;
	private boolean saved;
	private Bitmap bitmap;

	public SavePhotoTask3(CollageEditorActivity10 editor, Context context,
			Bitmap bitmap) {
		this.editor = editor;
		this.context = context;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progress = new ProgressDialog(context);
		progress.setMessage("Saving Photo...");
		progress.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... options) {
		// A zero-sized bitmap skips saving, which leaves saved false, so the failure toast
		// appears.
		if (width != 0 && height != 0) {
			bitmap = trimTransparent(bitmap);
			AppState.fileName = context.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();
			// The untrimmed width and height are passed along with the cropped bitmap.
			saved = BitmapSaver.save(editor.getApplicationContext(), bitmap, width, height, AppState.fileName);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (progress != null) {
			progress.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			AppConfig.mode = 2;
			Intent intent = new Intent(context, ShareActivity.class);
			context.startActivity(intent);
			editor.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap trimTransparent(Bitmap bitmap) {
		// left and top start at the far edge and right and bottom at 0, so the first
		// non-transparent pixel sets all four bounds.
		int left, right, top, bottom;
		float height, width;
		height = bitmap.getHeight();
		width = bitmap.getWidth();
		left = (int) width;
		right = 0;
		top = (int) height;
		bottom = 0;
		for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int j = 0; j < bitmap.getHeight(); j++) {
				// Only pixels whose whole ARGB value is 0 count as transparent. For example,
				// opaque pixels only in rows 3 and 6 give top 3, bottom 6 and a height of 4.
				if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
					if (top > j)
						top = j;
					if (bottom < j)
						bottom = j;
					if (left > i)
						left = i;
					if (right < i)
						right = i;
				}
			}
		}
		// The last opaque column and row are included: for opaque pixels only at x 2..5, width = 4.
		width = right - left + 1;
		height = bottom - top + 1;
		// No opaque pixel gives a size of 0 or less, and the original bitmap is returned.
		if (width > 0 && height > 0) {
			Bitmap cropedBitmap = Bitmap.createBitmap(bitmap, left, top,
					(int) width, (int) height);
			return cropedBitmap;
		} else {
			return bitmap;
		}
	}
}
