/*
 * Receives the colour chosen in an AmbilWarna picker and saves it in shared preferences under one
 * of two keys, picked by the editor's useSecondColor flag; only the first colour is also pushed to
 * the frame view as its draw colour.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerPrefsListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	private final SharedPreferences preferences;
	final CollageEditorActivity10 editor;

	ColorPickerPrefsListener(CollageEditorActivity10 editor,
			SharedPreferences preferences) {
		this.editor = editor;
		this.preferences = preferences;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (editor.useSecondColor) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_2", color);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			// this.editor is needed here because the local SharedPreferences.Editor variable of
			// the same name shadows the field.
			this.editor.customFrameView.setDrawColor(color);
		}
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
