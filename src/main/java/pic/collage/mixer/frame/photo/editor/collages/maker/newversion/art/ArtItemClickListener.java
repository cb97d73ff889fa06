/*
 * Handles a tap on a background item in one of three ways, chosen by which drawable sits in the
 * item's slot of AppState.textureIds. The palette entry opens a color picker whose choice
 * ColorPickerSelectListener applies. The change-background entry opens PhotoPickerActivity with
 * request code 320. Any other entry becomes the frame texture directly.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picks a background from a tapped item, whose view id is used as an index into
 * AppState.textureIds.
 */
class ArtItemClickListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    ArtItemClickListener(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The view id must be a valid index into textureIds, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        if (AppState.textureIds[view.getId()] == R.drawable.adtext_palette) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(editor, Color.RED, true, new ColorPickerSelectListener(this));
            colorPickerDialog.show();
        } else if (AppState.textureIds[view.getId()] == R.drawable.changebackground) {
            // Blur is reset to zero before a photo background is picked, as it is for the other
            // texture choices.
            editor.blurSeekBar.setProgress(0);
            Intent pickPhotoIntent = new Intent(editor, PhotoPickerActivity.class);
            editor.startActivityForResult(pickPhotoIntent, 320);
        } else {
            editor.blurSeekBar.setProgress(0);
            // AppState.textureBitmap keeps the raw decoded drawable, while the frame gets a
            // masked, shadowed version of it; paletteResId records which drawable was chosen.
            AppState.textureBitmap = BitmapFactory.decodeResource(editor.getResources(), AppState.textureIds[view.getId()]);
            editor.paletteResId = AppState.textureIds[view.getId()];
            editor.frameView.setTexture(editor.createShadowBitmap(editor.maskWithDrawable(AppState.textureIds[view.getId()])));
        }
    }
}
