/*
 * Lets a seek bar set the opacity of the text shadow, keeping the colour chosen earlier in
 * shadowColor; touch start and stop are ignored.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity11 owner;

	ShadowColorSeekListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress becomes the alpha and RGB comes from shadowColor, so progress 128 with a pure
        // red shadowColor gives half-transparent red. Progress is expected to stay within 0 to
        // 255.
        owner.textEditor.setShadowLayer(0.01f, -3, 3,
                Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }
}
