/*
 * Routes a texture toolbar tap by the drawable stored at the view's index. The palette entry opens
 * a color dialog, the change-background entry launches the photo picker for a result, and any
 * other entry decodes that drawable and applies it as the frame texture.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

/**
 * Texture toolbar handler. The view id is used as an index into AppState.textureIds, so each
 * item's id must be a valid index.
 */
class ToolbarItemClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    ToolbarItemClickListener ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onClick ( View view ) {
        if ( AppState.textureIds[view.getId()] == R.drawable.adtext_palette ) {
            // Opens with red preselected; BackgroundColorPickCallback applies the color once it is
            // confirmed.
            new AmbilWarnaDialog( editor, Color.RED,
                    true,
                    new BackgroundColorPickCallback(this))
                .show();
        } else if ( AppState.textureIds[view.getId()] == R.drawable.changebackground ) {
            // Resets the blur slider to 0 before a new background is picked.
            editor.blurSeekBar.setProgress(0);
            Intent intent = new Intent( editor, PhotoPickerActivity.class);
            editor.startActivityForResult( intent, 320);
        } else {
            editor.blurSeekBar.setProgress(0);
            // The decoded drawable becomes the shared source for later blurring, and its id is
            // kept in whiteTextureRes. The frame texture itself is then built from the same id
            // through applyTextureMask.
            AppState.textureBitmap = BitmapFactory.decodeResource(editor.getResources(), AppState.textureIds[view.getId()]);
            editor.whiteTextureRes = AppState.textureIds[view.getId()];
            editor.frameView.setTexture(editor.createShadowBitmap(editor.applyTextureMask(AppState.textureIds[view.getId()])));
        }
    }
}
