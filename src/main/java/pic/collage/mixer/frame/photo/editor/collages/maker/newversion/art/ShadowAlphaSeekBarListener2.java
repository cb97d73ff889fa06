/*
 * Sets the text editor's shadow to the stored shadowColor and uses seek bar progress as its alpha,
 * with a fixed tiny radius and offset.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
	final PhotoCollageEditorActivity activity;
	
	ShadowAlphaSeekBarListener2(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, 
			int progress, boolean fromUser) {
		// Radius 0.01 and offset (-3, 3) match the shadow color picker's call, so dragging the bar
		// changes only the shadow's opacity, not its position. Progress 64 with a red shadowColor
		// gives 0x40FF0000.
		activity.textEditor.setShadowLayer((float) 0.01, -3, 3, Color.argb(progress, Color.red(activity.shadowColor),
				Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
	}

}
