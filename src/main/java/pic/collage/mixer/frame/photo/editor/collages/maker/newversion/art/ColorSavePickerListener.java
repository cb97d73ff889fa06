/*
 * Saves a color chosen in the picker to SharedPreferences under one of two keys, picked by the
 * activity's useSecondColor flag.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.content.SharedPreferences;

class ColorSavePickerListener implements
		AmbilWarnaDialog.OnAmbilWarnaListener {

	private final SharedPreferences preferences;

	final CollageEditActivity owner;

	ColorSavePickerListener(CollageEditActivity collageEditActivity,
			SharedPreferences prefe) {
		this.owner = collageEditActivity;
		this.preferences = prefe;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {

		// With useSecondColor set, the color is only saved as color_2. Otherwise it is saved as
		// color_1 and also becomes the view's draw color at once.
		if (owner.useSecondColor) {
			SharedPreferences.Editor edit = preferences.edit();
			edit.putInt("color_2", color);
			// commit writes synchronously before onOk returns.
			edit.commit();
		} else {
			SharedPreferences.Editor edit = preferences.edit();
			edit.putInt("color_1", color);
			edit.commit();
			owner.customFrameView.setDrawColor(color);
		}
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

}
