/*
 * Lets a seek bar pick an effect for the texture: each move stores the progress as
 * editor.blendMode, and releasing the bar rebuilds the frame texture from AppState.textureBitmap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class TextureSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity10 editor;

	TextureSeekBarListener3(CollageEditorActivity10 editor) {
		this.editor = editor;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Progress 0 uses the raw texture but sets blendMode to 1, so releasing again without
		// moving applies effect 1.
		if (editor.blendMode == 0) {
			editor.blendMode = 1;
			editor.textureBitmap = AppState.textureBitmap;
		} else {
			editor.textureBitmap = editor.applyEffect(AppState.textureBitmap, editor.blendMode);
		}

		// The texture is cropped square, masked to the frame and blurred, then set on the view and
		// redrawn.
		editor.customFrameView.setTexture(editor.blurShadow(editor.maskToFrame(editor.cropToSquare(editor.textureBitmap))));
		editor.customFrameView.invalidate();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		editor.blendMode = progress;
	}
}
