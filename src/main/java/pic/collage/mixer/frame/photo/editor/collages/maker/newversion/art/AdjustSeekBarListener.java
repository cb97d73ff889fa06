/*
 * Turns slider movement into a blur level for the frame texture. Dragging only stores the progress
 * in textureMode, and releasing the slider rebuilds the texture from AppState.textureBitmap and
 * pushes it to customFrameView.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class AdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener 
{

	
	final CollageEditActivity owner;

	AdjustSeekBarListener(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

public void onProgressChanged(SeekBar seekBar, int progress, boolean b) 
{
	owner.textureMode = progress;
	return;
}


public void onStartTrackingTouch(SeekBar seekBar) 
{

	return;
}


public void onStopTrackingTouch(SeekBar seekBar)
{
	// A progress of 0 is raised to 1 and the shared bitmap is used without blur. A progress of 5
	// blurs it with level 5.
	if(owner.textureMode == 0)
	{
		owner.textureMode = 1;
		owner.textureBitmap = AppState.textureBitmap;	
	}
	else
	{
		owner.textureBitmap = owner.applyBlur(AppState.textureBitmap, owner.textureMode);
	}
	// cropToSquare runs first, then maskToFrame, then blurShadow on the result.
	owner.customFrameView.setTexture(owner.blurShadow(owner.maskToFrame(owner.cropToSquare(owner.textureBitmap))));
	owner.customFrameView.invalidate();
}


}
