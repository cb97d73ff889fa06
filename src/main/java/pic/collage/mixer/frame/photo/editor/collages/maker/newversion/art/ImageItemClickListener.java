package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Texture grid click: the view id indexes Globals.resourceIds, and the resource found there picks
 * the action.
 */
class ImageItemClickListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    ImageItemClickListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View view)
    {
        // The palette entry opens a colour picker that starts on red, with alpha, instead of
        // applying a texture.
        if (Globals.resourceIds[view.getId()] == R.drawable.adtext_palette)
        {
            new AmbilWarnaDialog(editor,
                Color.RED, true, new BackgroundPickListener(this)).show();
        }
        else if (Globals.resourceIds[view.getId()] == R.drawable.changebackground)
        {
            // The blur slider is reset before opening the photo picker; the result comes back
            // under request code 320.
            editor.blurSeekBar.setProgress(0);
            editor.startActivityForResult(new Intent(editor, PhotoPickerActivity.class),
                320);
        }
        else
        {
            // A stock texture resets the blur and becomes Globals.currentBitmap, so later blur
            // steps work from it.
            editor.blurSeekBar.setProgress(0);
            Globals.currentBitmap = BitmapFactory.decodeResource(editor.getResources(),
                Globals.resourceIds[view.getId()]);
            editor.paletteTexture = Globals.resourceIds[view.getId()];
            // The texture is tiled into the mask and shadowed before it is set on the view.
            editor.collageView.setTexture(editor.blurShadow(editor.tileTextureMask(Globals.resourceIds[view.getId()])));
        }
    }
}
