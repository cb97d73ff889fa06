/*
 * Applies a color chosen in the background picker. On OK it paints the frame with a masked fill of
 * that color, resets the blur slider, and replaces AppState.textureBitmap with a 600 by 600 bitmap
 * of the solid color, so a later blur works from it. Cancel does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class ColorPickerBackgroundListener implements
		AmbilWarnaDialog.OnAmbilWarnaListener {

	final BackgroundPickClickListener listener;

	ColorPickerBackgroundListener(
			BackgroundPickClickListener backgroundPickClickListener) {
		this.listener = backgroundPickClickListener;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		listener.owner.customFrameView.setTexture(listener.owner
				.blurShadow(listener.owner.fillMaskedColor(color)));
		listener.owner.blurSeekBar.setProgress(0);
		AppState.textureBitmap = Bitmap.createBitmap(600, 600,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(AppState.textureBitmap);
		canvas.drawColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

}
