/*
 * Static fields that any class in this package can read or replace; the three bitmaps and
 * currentText start null until assigned.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;

public class StickerAssets {
    static Bitmap mainBitmap = null;
    static Bitmap tempBitmap = null;
    public static Bitmap sharedBitmap = null;
    static String nameKey = "Name";
    // Text typed into the sticker maker.
    public static String currentText;
}
