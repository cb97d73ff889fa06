/*
 * Click handler for the texture strip that branches on the drawable id stored for the clicked
 * view. The palette entry opens a colour picker whose result TextureColorPickListener applies, and
 * the change-background entry launches PhotoPickerActivity with request code 320. Any other entry
 * becomes the collage texture, and its decoded drawable is kept in AppState.textureBitmap as the
 * unblurred source that TextureSeekListener2 later blurs.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Texture picker; each view id is used directly as an index into AppState.textureIds.
 */
class TextureChooserListener implements View.OnClickListener {
    final CollageEditorActivity9 editor;

    TextureChooserListener(CollageEditorActivity9 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // A view id outside the bounds of textureIds throws ArrayIndexOutOfBoundsException here.
        if (AppState.textureIds[v.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(editor, -65536, true, new TextureColorPickListener(this)).show();
        } else if (AppState.textureIds[v.getId()] == R.drawable.changebackground) {
            // The blur slider goes back to zero before another background is picked.
            editor.blurSeekBar.setProgress(0);
            editor.startActivityForResult(new Intent(editor, PhotoPickerActivity.class), 320);
        } else {
            editor.blurSeekBar.setProgress(0);
            AppState.textureBitmap = BitmapFactory.decodeResource(editor.getResources(), AppState.textureIds[v.getId()]);
            editor.textureResId = AppState.textureIds[v.getId()];
            // The texture is built from the resource id rather than the bitmap decoded above:
            // makeTexturedBitmap, then createShadowBitmap, then setTexture.
            editor.collageView.setTexture(editor.createShadowBitmap(editor.makeTexturedBitmap(AppState.textureIds[v.getId()])));
        }
    }
}
