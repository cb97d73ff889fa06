/*
 * Turns a colour picked for the texture palette into the frame's texture: the editor masks and
 * blurs it for display, resets the blur bar, and stores a plain 600x600 fill of that colour as the
 * shared texture bitmap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerTextureListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextureChoiceListener listener;

	ColorPickerTextureListener(TextureChoiceListener listener) {
		this.listener = listener;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		listener.editor.customFrameView.setTexture(listener.editor.blurShadow(listener.editor.makeColorMask(color)));
		listener.editor.blurSeekBar.setProgress(0);
		// The solid bitmap replaces AppState.textureBitmap, so later texture effects, such as
		// those in TextureSeekBarListener3, start from the picked colour.
		AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(AppState.textureBitmap);
		canvas.drawColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

}
