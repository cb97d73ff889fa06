/*
 * Second step of the flip flow: loads the PNG written by FlipPhotoTask9 into the editor's selected
 * item in the background, then closes the flip progress dialog, shows a toast and redraws.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveFlippedPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity10 editor;
	private final String path;

	SaveFlippedPhotoTask2(CollageEditorActivity10 editor, String path) {
		super();
		this.editor = editor;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Bitmap doInBackground(String... options) {
		// The path given to the constructor is used; the execute arguments are ignored.
		editor.loadPhotoIntoItem(path, editor.selectedItem.getClipPath(),
				editor.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// This relies on editor.flipDialog having been created by FlipPhotoTask9.onPreExecute.
		editor.flipDialog.dismiss();
		Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		editor.customFrameView.invalidate();
	}
}
