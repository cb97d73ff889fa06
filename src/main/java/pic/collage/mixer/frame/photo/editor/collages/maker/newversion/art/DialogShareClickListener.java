/*
 * On a tap, dismisses the dialog and loads the chosen image item at screen size into the owner's
 * overlayBitmap. It then runs a FlipPhotoTask9 on the result of flipBitmap, with the owner's
 * pendingText.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class DialogShareClickListener implements View.OnClickListener {

	private final Dialog dialog;
	private final Object item;

	final CollageEditorActivity10 owner;

	DialogShareClickListener(CollageEditorActivity10 owner, Dialog dialog,
			Object item) {

		this.owner = owner;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();

		Point screenDimenPoint = new Point();
		screenDimenPoint = owner.getScreenSize();
		// item must be an ImageItem. This load runs before the try, so failures here are not
		// caught below.
		owner.overlayBitmap = BitmapLoader.load(
				owner, screenDimenPoint.x, screenDimenPoint.y, true,
				null, ( (ImageItem) item).getPath().toString());

		try {
			// A null bitmap skips both the flip and the task.
			if (owner.overlayBitmap != null) {
				FlipPhotoTask9 
		ft = new FlipPhotoTask9(owner,
						CollageEditorActivity10.flipBitmap(
								owner.overlayBitmap,
								FlipDirection2.Aaadis));
				ft.execute(new String[] { owner.pendingText });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
