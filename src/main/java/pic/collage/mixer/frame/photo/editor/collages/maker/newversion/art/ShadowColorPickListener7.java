/*
 * Applies the color picked in the shadow color dialog to the text editor's shadow and keeps it for
 * the shadow alpha seek bar.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PhotoCollageEditorActivity activity;
	ShadowColorPickListener7(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored before use so later alpha changes reuse its RGB. Cancel keeps the previous shadow
		// untouched.
		activity.shadowColor=color;
		activity.textEditor.setShadowLayer(0.01f, -3.0f, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

}
