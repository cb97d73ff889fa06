package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

/**
 * Records the seek bar value while dragging and rebuilds the frame texture only when the drag
 * ends, so the costly bitmap work runs once per gesture.
 */
class TextureSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity editor;
    TextureSeekBarListener(CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // at zero the source bitmap is used unchanged
        if (editor.textureIndex == 0) {
            // The index is raised to 1 after the unchanged bitmap is used, so the editor's stored
            // index never stays at zero.
            editor.textureIndex = 1;
            editor.textureBitmap = AppState.textureBitmap;
        } else {
            editor.textureBitmap = editor.applyTextureIndex(AppState.textureBitmap, editor.textureIndex);
        }
        // Order matters: crop to square, mask to the frame, then add the shadow before handing the
        // result to the frame view.
        editor.frameView.setTexture(editor.createShadow(editor.maskToFrame(editor.cropSquare(editor.textureBitmap))));
        editor.frameView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.textureIndex = progress;
    }
};
