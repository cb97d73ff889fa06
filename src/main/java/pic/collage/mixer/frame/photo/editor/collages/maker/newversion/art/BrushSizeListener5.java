/*
 * Seek bar handler that turns progress into the frame view's brush size, going through
 * editor.pendingIndex, with a floor of 10.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeListener5 implements android.widget.SeekBar.OnSeekBarChangeListener {

    BrushSizeListener5(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onProgressChanged(SeekBar seekbar, int i,
                                  boolean flag) {
        int j;
        // Progress below 10 is raised to 10, so 4 gives 10 while 25 stays 25, and the brush never
        // gets smaller than 10.
        if (i < 10) {
            j = 10;
        } else {
            j = i;
        }
        editor.pendingIndex = j;
        editor.customFrameView.setBrushSize(editor.pendingIndex);
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    final CollageEditActivity editor;
}
