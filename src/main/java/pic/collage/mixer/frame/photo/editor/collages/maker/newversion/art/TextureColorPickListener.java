/*
 * Colour-picker callback for the palette texture entry. On OK it sets a solid-colour texture on
 * the collage, resets the blur slider and stores a 600 by 600 bitmap filled with the same colour
 * as AppState.textureBitmap, so later blur changes start from that colour; cancel changes nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class TextureColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureChooserListener parent;

    TextureColorPickListener(TextureChooserListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        parent.editor.collageView.setTexture(parent.editor.createShadowBitmap(parent.editor.makeColoredBitmap(color)));
        parent.editor.blurSeekBar.setProgress(0);
        // ARGB_8888 uses 4 bytes per pixel, so this source takes 600 × 600 × 4 = 1,440,000 bytes.
        AppState.textureBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.textureBitmap).drawColor(color);
    }
}
