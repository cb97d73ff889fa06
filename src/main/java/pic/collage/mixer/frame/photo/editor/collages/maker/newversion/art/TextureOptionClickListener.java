/*
 * Reacts to a tap on a texture option by looking up AppState.textureIds at the view's id. The
 * palette entry opens a color dialog, answered by ColorPickedTextureListener. The
 * change-background entry opens PhotoPickerActivity with request code 320. Any other entry decodes
 * that drawable as the new texture source and shows it with a blur shadow. The first two entries
 * are checked by resource id, not by position, so they can sit anywhere in the array.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles a tap on a texture option. The view id is used as an index into AppState.textureIds,
 * so ids must stay inside that array.
 */
class TextureOptionClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    TextureOptionClickListener(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (AppState.textureIds[view.getId()] == R.drawable.adtext_palette) {
            // The color dialog starts at opaque red, 0xffff0000; ColorPickedTextureListener
            // receives the chosen color through this listener.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(editor, 0xffff0000, true, new ColorPickedTextureListener(this));
            dialog.show();
        } else if(AppState.textureIds[view.getId()] == R.drawable.changebackground){
            // The blur bar is reset before the new background is picked, so the slider starts at 0
            // for the new source.
            editor.blurSeekBar.setProgress(0);
            Intent intent = new Intent(editor, PhotoPickerActivity.class);
            editor.startActivityForResult(intent, 320);
        } else {
            // Load texture resource
            editor.blurSeekBar.setProgress(0);
            // The unblurred decoded drawable becomes the shared source that
            // IntensitySeekBarListener blurs later, and paletteRes records which drawable is
            // active.
            AppState.textureBitmap = BitmapFactory.decodeResource(editor.getResources(), AppState.textureIds[view.getId()]);
            editor.paletteRes = AppState.textureIds[view.getId()];
            Bitmap textureBitmap = editor.buildTextureFromDrawable(AppState.textureIds[view.getId()]);
            // Apply texture
            editor.frameView.setTexture(editor.addBlurShadow(textureBitmap));
        }
    }
}
