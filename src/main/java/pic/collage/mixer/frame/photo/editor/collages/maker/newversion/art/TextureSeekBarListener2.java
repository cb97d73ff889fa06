/*
 * Drives the background blur slider. Dragging only records the level in textureMode, and the work
 * waits until the touch ends: the shared texture is then blurred, cropped square, masked to the
 * frame, shadowed and set on the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class TextureSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    TextureSeekBarListener2 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch ( SeekBar seekBar ) {
        // A level of 0 is raised to 1, and the texture is used unblurred. For example, a release
        // at 5 blurs with level 5, while a release at 0 copies AppState.textureBitmap as it is.
        if ( editor.textureMode == 0 ) {
            editor.textureMode = 1;
            editor.textureBitmap = AppState.textureBitmap;
        } else {
            editor.textureBitmap = editor.blurBitmap(AppState.textureBitmap, editor.textureMode);
        }

        editor.frameView.setTexture(editor.createShadowBitmap(editor.maskToFrame(editor.cropToSquare(editor.textureBitmap))));
        editor.frameView.invalidate();
    }

    @Override
    public void onStartTrackingTouch ( SeekBar seekBar ) {

    }

    @Override
    public void onProgressChanged ( SeekBar seekBar, int progress, boolean fromUser ) {
        editor.textureMode = progress;
    }
}
