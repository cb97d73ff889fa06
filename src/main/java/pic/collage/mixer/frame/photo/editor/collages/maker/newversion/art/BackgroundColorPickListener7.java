/*
 * Takes the color picked in the background color dialog, stores it on the activity and paints the
 * text editor's background with it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PhotoCollageEditorActivity activity;
	BackgroundColorPickListener7(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
			 // backColor is stored first so the alpha seek bar can rebuild the background from its
			 // RGB later. Cancel leaves both the field and the view as they were.
			 activity.backColor = color;
			activity.textEditor.setBackgroundColor(color);
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
		
	}

}
