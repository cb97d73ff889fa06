/*
 * Colour-picker callback for the texture grid's palette entry. On OK it sets a shadowed,
 * colour-filled mask as the collage texture and resets the blur slider. It then stores a plain
 * bitmap of that colour as the shared texture source.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final ImageItemClickListener owner;

    BackgroundPickListener(ImageItemClickListener object)
    {
        super();
        owner = object;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        owner.editor.collageView.setTexture(owner.editor.blurShadow(
            owner.editor.fillMaskWithColor(color)));
        // Setting the slider to 0 keeps it in step with the new texture, which has no blur.
        owner.editor.blurSeekBar.setProgress(0);
        // A new 600 by 600 bitmap filled with the picked colour becomes AppState.textureBitmap.
        // SeekBarListener blurs this bitmap when the slider is released later.
        AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(AppState.textureBitmap);
        canvas.drawColor(color);
    }
}
