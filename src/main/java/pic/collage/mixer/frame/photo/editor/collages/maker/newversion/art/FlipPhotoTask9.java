/*
 * Writes the given bitmap to a temporary PNG and hands its path on for reloading. onPreExecute
 * creates the editor's flipDialog, doInBackground saves the file and records its path in
 * editor.pendingText, and onPostExecute starts SaveFlippedPhotoTask2, which loads that file into
 * the selected item and later dismisses the same dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask9 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity10 editor;
	private final Bitmap bitmap;

	FlipPhotoTask9(CollageEditorActivity10 editor, Bitmap bitmap) {
		super();
		this.editor = editor;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		editor.flipDialog = new ProgressDialog(editor);
		editor.flipDialog.setMessage("Fliping Photo...");
		editor.flipDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... options) {
		File filePathSdcard = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + AppConfig.appName + "/temp");

		// The millisecond timestamp keeps each temp file name distinct between runs.
		String bn = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!filePathSdcard.exists()) {
			filePathSdcard.mkdirs();
		}
		File f = new File(filePathSdcard, bn + "." + ".png");
		try {
			// pendingText is set before the stream opens, so onPostExecute sees a path even if
			// writing throws.
			editor.pendingText = f.getAbsolutePath();
			FileOutputStream fOut = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			// bitmapChanged records whether the PNG write finished without an exception.
			editor.bitmapChanged = true;
		} catch (Exception e) {
			e.printStackTrace();
			editor.bitmapChanged = false;
		}
		if (editor.overlayBitmap != null) {
			editor.overlayBitmap.recycle();
			editor.overlayBitmap = null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		try {
			if (editor.pendingText != null) {
				SaveFlippedPhotoTask2 task = new SaveFlippedPhotoTask2(editor,
						editor.pendingText);
				task.execute(editor.pendingText);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
