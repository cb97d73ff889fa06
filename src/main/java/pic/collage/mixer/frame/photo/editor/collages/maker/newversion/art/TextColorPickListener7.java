/*
 * Applies the color chosen in the picker dialog to the text editor's text. Unlike the background
 * and shadow pickers, it stores nothing on the activity, and cancel changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PhotoCollageEditorActivity activity;

	TextColorPickListener7(PhotoCollageEditorActivity activity) {
		this.activity=activity;
		
	}
	@Override
	public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
		
		activity.textEditor.setTextColor(color);
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
		
	}

}
