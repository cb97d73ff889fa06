package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Texture grid click: the view id indexes AppState.textureIds, and the resource found there picks
 * the action.
 */
class ImageItemClickListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    ImageItemClickListener(CollageEditorActivity2 editor)
    {
        super();
        this.editor = editor;
    }

    @Override
    public void onClick(android.view.View view)
    {
        // The palette entry opens a colour picker that starts on red, with alpha, instead of
        // applying a texture.
        if (AppState.textureIds[view.getId()] == R.drawable.adtext_palette)
        {
            new AmbilWarnaDialog(editor,
                Color.RED, true, new BackgroundPickListener(this)).show();
        }
        else if (AppState.textureIds[view.getId()] == R.drawable.changebackground)
        {
            // The blur slider is reset before opening the photo picker; the result comes back
            // under request code 320.
            editor.blurSeekBar.setProgress(0);
            editor.startActivityForResult(new Intent(editor, PhotoPickerActivity.class),
                320);
        }
        else
        {
            // A stock texture resets the blur and becomes AppState.textureBitmap, so later blur
            // steps work from it.
            editor.blurSeekBar.setProgress(0);
            AppState.textureBitmap = BitmapFactory.decodeResource(editor.getResources(),
                AppState.textureIds[view.getId()]);
            editor.paletteTexture = AppState.textureIds[view.getId()];
            // The texture is tiled into the mask and shadowed before it is set on the view.
            editor.collageView.setTexture(editor.blurShadow(editor.tileTextureMask(AppState.textureIds[view.getId()])));
        }
    }
}
