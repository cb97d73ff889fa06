/*
 * Applies a shadow colour chosen in the picker dialog. OK stores it in shadowColor and gives the
 * text field a shadow offset 3 px left and 3 px down with a tiny blur radius; cancel changes
 * nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class ShadowColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity11 owner;

	ShadowColorPickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		// The colour is stored so the shadow seek bar can rebuild the shadow from its red, green
		// and blue parts.
		owner.shadowColor = color;
		owner.textEditor.setShadowLayer(0.01f, -3, 3, color);
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}
}
