/*
 * Blur slider listener: each progress change is stored in editor.textureMode, and the texture is
 * rebuilt only when the thumb is released, not at every step of the drag.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class TextureSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity9 editor;

    TextureSeekListener2(CollageEditorActivity9 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A zero level keeps the source texture as it is
        if (editor.textureMode == 0) {
            editor.textureMode = 1;
            editor.textureBitmapCurrent = AppState.textureBitmap;
        } else {
            // The blur always starts from AppState.textureBitmap, not from the previous result, so
            // moving from 8 back to 3 gives a radius-3 blur of the source rather than a blur on
            // top of a blur.
            editor.textureBitmapCurrent = editor.blurWithRadius(AppState.textureBitmap, editor.textureMode);
        }
        // The steps run in order: square crop, texture mask, shadow, then setTexture, with
        // invalidate forcing the redraw.
        editor.collageView.setTexture(editor.createShadowBitmap(editor.applyTextureMask(editor.cropToSquare(editor.textureBitmapCurrent))));
        editor.collageView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.textureMode = progress;
    }
}
