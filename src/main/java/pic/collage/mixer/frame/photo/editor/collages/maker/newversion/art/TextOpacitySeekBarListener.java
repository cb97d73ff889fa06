/*
 * Blurs the editor's base photo from a seek bar. While the bar is dragged, progress only records
 * the radius. The blur is computed once, when the touch ends, and the result is shown in
 * photoView.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class TextOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final PhotoCollageEditorActivity activity;

	TextOpacitySeekBarListener(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		// A radius of 0 shows the unblurred AppState.photoBitmap and raises blurRadius to 1, so
		// this listener calls blurBitmap only with a nonzero radius.
		if (activity.blurRadius == 0) {
			activity.blurRadius = 1;
			activity.blurredPhoto = AppState.photoBitmap;
		} else {
			activity.blurredPhoto = activity.blurBitmap(AppState.photoBitmap,
					activity.blurRadius);
		}
		activity.photoView.setImageBitmap(activity.blurredPhoto);
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Only the radius is stored here. Blurring on every progress step would repeat the costly
		// work many times during a single drag.
		activity.blurRadius = progress;
		
	}
}
