package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {
    /**
     * Scales the bitmap down to 40% and blurs it with RenderScript.
     *
     * @param context The context where blur is performed
     * @param sentBitmap The bitmap to be blurred
     * @param radius The blur radius
     * @return a blurred bitmap
     */
    @SuppressLint("NewApi")
    public static Bitmap blur(Context context, Bitmap sentBitmap, float radius) {
        // Works on a 40% copy with no filtering. For example, 1000×500 becomes 400×200. The
        // returned bitmap stays at the reduced size.
        Bitmap compressedBitmap = Bitmap.createScaledBitmap(sentBitmap, Math.round(sentBitmap.getWidth() * 0.4f), Math.round(sentBitmap.getHeight() * 0.4f), false);
        // The output target has the scaled bitmap's size and configuration, in its own memory.
        Bitmap bitmap = Bitmap.createBitmap(compressedBitmap.getWidth(), compressedBitmap.getHeight(), compressedBitmap.getConfig());

        RenderScript rs = RenderScript.create(context);
        // U8_4 expects four bytes per pixel, as in ARGB_8888 bitmaps.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, compressedBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);

        //Set blur radius
        blur.setRadius(radius);

        blur.setInput(tmpIn);
        blur.forEach(tmpOut);
        tmpOut.copyTo(bitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        blur.destroy();
        rs.destroy();

        return bitmap;
    }
}
