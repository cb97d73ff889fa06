/*
 * Loads the photo at a stored path into the editor's selected item off the UI thread, behind a
 * "Loading Photo..." dialog, then dismisses the dialog and redraws the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFileTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity10 editor;
	private final String path;
	ProgressDialog progress;

	LoadPhotoFileTask(CollageEditorActivity10 editor, String path) {
		super();
		this.editor = editor;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		progress = new ProgressDialog(editor);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... options) {
		// selectedItem is read when the background work runs, not when the task was built, and it
		// must be non-null.
		editor.loadPhotoIntoItem(path, editor.selectedItem.getClipPath(),
				editor.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		progress.dismiss();
		editor.customFrameView.invalidate();
	}
}
