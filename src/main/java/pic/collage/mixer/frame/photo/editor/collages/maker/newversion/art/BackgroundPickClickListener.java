/*
 * Reacts to a background tile tap by looking at the drawable id the tile maps to. The palette
 * entry opens a color picker. The change-background entry opens the photo picker with request code
 * 320. Any other entry is decoded into the shared AppState.textureBitmap and applied, masked and
 * shadowed, as the frame texture.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

/**
 * Handles a background tile tap. The view id indexes AppState.textureIds, so ids must be valid
 * array indices.
 */
class BackgroundPickClickListener implements View.OnClickListener {

	final CollageEditActivity owner;

	BackgroundPickClickListener(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	public void onClick(View v) 
	{
		if(AppState.textureIds[v.getId()] == R.drawable.adtext_palette)
	  {
		  AmbilWarnaDialog mColorPickerDialog = new AmbilWarnaDialog(owner, Color.RED, true, new ColorPickerBackgroundListener(BackgroundPickClickListener.this));
	      mColorPickerDialog.show();
	  }
		else if(AppState.textureIds[v.getId()] == R.drawable.changebackground)
		{
			// The blur slider is reset to 0 in both non-palette branches. In the palette branch,
			// ColorPickerBackgroundListener resets it once a color is confirmed.
			owner.blurSeekBar.setProgress(0);
		  	Intent intent1 = new Intent( owner, PhotoPickerActivity.class );	
			owner.startActivityForResult(intent1, 320);
		}
		else
		{
			owner.blurSeekBar.setProgress(0);
			// The drawable is stored in AppState before the texture is applied, so a later slider
			// release blurs this new background.
			AppState.textureBitmap = BitmapFactory.decodeResource(owner.getResources(), AppState.textureIds[v.getId()]);
			owner.paletteIcon = AppState.textureIds[v.getId()];
			owner.customFrameView.setTexture(owner.blurShadow(owner.tileTextureMasked(AppState.textureIds[v.getId()])));
		}
	}
}
