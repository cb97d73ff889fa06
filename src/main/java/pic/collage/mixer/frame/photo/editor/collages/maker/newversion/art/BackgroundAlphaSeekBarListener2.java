/*
 * Maps seek bar progress onto the alpha of the text editor's background, while the red, green and
 * blue parts come from the color stored in the activity's backColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
	final PhotoCollageEditorActivity activity;

	BackgroundAlphaSeekBarListener2(PhotoCollageEditorActivity activity) {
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
		// Progress becomes the alpha unchanged. For example, backColor 0xFF336699 at progress 128
		// gives 0x80336699. The bar's maximum therefore decides the most opaque background it can
		// reach.
		activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.backColor),
				Color.green(activity.backColor), Color.blue(activity.backColor)));
	}

}
