/*
 * Maps the brush-size slider onto the frame view's brush, and stores the size in the editor's
 * selectionMode field first.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    BrushSizeChangeListener ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch ( SeekBar seekBar ) {

    }

    @Override
    public void onProgressChanged ( SeekBar seekBar, int progress, boolean fromUser ) {
        // Clamps low slider values to a floor of 10, so positions 0 to 9 all give a brush of size
        // 10, while a position of 25 stays 25.
        if ( progress < 10 ) {
            progress = 10;
        }

        editor.selectionMode = progress;
        editor.frameView.setBrushSize( editor.selectionMode);
    }

    @Override
    public void onStartTrackingTouch ( SeekBar seekBar ) {

    }
}
