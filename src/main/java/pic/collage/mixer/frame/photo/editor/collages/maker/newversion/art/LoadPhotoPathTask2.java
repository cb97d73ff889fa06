/*
 * Follows the same flow as LoadPhotoFileTask: it shows a progress dialog, loads the stored path
 * into the selected item in the background, then dismisses and redraws; its dialog has no message.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoPathTask2 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity10 editor;
	ProgressDialog progress;
	private final String path;

	LoadPhotoPathTask2(CollageEditorActivity10 editor, String path) {
		super();
		this.editor = editor;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		progress = new ProgressDialog(editor);
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... options) {
		editor.loadPhotoIntoItem(path, editor.selectedItem.getClipPath(),
				editor.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		progress.dismiss();
		// The redraw happens in onPostExecute, on the UI thread, once loading has finished.
		editor.customFrameView.invalidate();
	}
}
