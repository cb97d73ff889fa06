/*
 * Picks one of three actions from the resource stored at the clicked view's slot: the palette
 * entry opens a colour picker handled by ColorPickerTextureListener, the changebackground entry
 * opens the photo picker under request 320, and any other entry becomes the frame texture.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Click handler for texture thumbnails. The view id is used as an index into
 * AppState.textureIds.
 */
class TextureChoiceListener implements View.OnClickListener {
	final CollageEditorActivity10 editor;

	TextureChoiceListener(CollageEditorActivity10 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		if (AppState.textureIds[v.getId()] == R.drawable.adtext_palette) {
			new AmbilWarnaDialog(editor, 0xFFFF0000, true, new ColorPickerTextureListener(this)).show();
		} else if (AppState.textureIds[v.getId()] == R.drawable.changebackground) {
			// The blur bar is reset in this branch and the last one; the palette path resets it
			// instead in ColorPickerTextureListener.onOk.
			editor.blurSeekBar.setProgress(0);
			Intent intent = new Intent(editor, PhotoPickerActivity.class);
			editor.startActivityForResult(intent, 320);
		} else {
			editor.blurSeekBar.setProgress(0);
			// The decoded resource is stored as AppState.textureBitmap, which
			// TextureSeekBarListener3 later blends from.
			AppState.textureBitmap = BitmapFactory.decodeResource(editor.getResources(), AppState.textureIds[v.getId()]);
			editor.defaultTextureRes = AppState.textureIds[v.getId()];
			editor.customFrameView.setTexture(editor.blurShadow(editor.buildTiledMask(AppState.textureIds[v.getId()])));
		}
	}
}
