/*
 * Receives the result of a colour-picker dialog for the text background. OK stores the colour on
 * the editor and paints the text field with it; cancel changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity11 owner;

	BackgroundColorPickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		// The value is kept on the owner as well as set on the view.
		owner.backgroundColor = color;
		owner.textEditor.setBackgroundColor(color);
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}
}
