/*
 * Adds a shaped image, built from the first execute argument, to the editor in the background,
 * with a loading dialog shown around the work.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoUriTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity10 editor;
	ProgressDialog progress;

	LoadPhotoUriTask(CollageEditorActivity10 editor) {
		super();
		this.editor = editor;
	}

	@Override
	protected void onPreExecute() {
		progress = new ProgressDialog(editor);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... options) {

		// Only options[0] is read; execute must get at least one string or this throws.
		editor.addShapedImage(options[0]);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		progress.dismiss();
		editor.customFrameView.invalidate();
	}
}
