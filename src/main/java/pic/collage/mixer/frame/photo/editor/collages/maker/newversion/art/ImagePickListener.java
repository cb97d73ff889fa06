/*
 * Click handler that opens PhotoPickerActivity from StickerPickerActivity so the result comes back
 * to that activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.view.View;

class ImagePickListener implements View.OnClickListener {

	final StickerPickerActivity activity;
		
	ImagePickListener(StickerPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent photoPickerIntent = new Intent(activity, PhotoPickerActivity.class);
		// Request code 300 is the same code RenderMaskTask uses when no cached photo exists.
		activity.startActivityForResult(photoPickerIntent, 300);
	}
}
