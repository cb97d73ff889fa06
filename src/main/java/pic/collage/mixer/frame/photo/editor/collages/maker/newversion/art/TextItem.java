package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

// A text item: the text drawn once into a bitmap in the font file (an asset path, or the default
// font when null), size (px) and colour given. Text is never a slot photo.
public class TextItem extends ImageItem {

    public TextItem(String text, String fontPath, int size, int color, String colorHex,
            Resources res, Context context) {
        super(render(text, fontPath, size, color, context), res);
        setSticker(true);
    }

    private static Bitmap render(String text, String fontPath, int size, int color, Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        if (fontPath != null) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Width is the measured advance and height runs from ascent to descent. Each is rounded up
        // and is at least 1 px, because createBitmap rejects a zero size, as empty text would
        // give.
        int w = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int h = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A baseline at -ascent puts the tallest glyph's top at y 0. For example, ascent -28 and
        // descent 7 give a 35 px bitmap with its baseline at 28.
        new Canvas(bitmap).drawText(text, 0f, -fm.ascent, paint);
        return bitmap;
    }
}
