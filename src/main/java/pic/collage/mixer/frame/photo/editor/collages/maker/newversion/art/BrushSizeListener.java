/*
 * Seek bar listener that turns the slider position into the frame view's brush size, keeping the
 * value in editor.frameCount so other editor code can read the current size.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity editor;
    BrushSizeListener (CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the brush never gets smaller than 10
        editor.frameCount = progress < 10 ? 10 : progress;
        // The clamped value is passed on, so progress 4 gives a brush of 10 while 25 stays 25.
        editor.frameView.setBrushSize(editor.frameCount);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
};
