/*
 * Decodes in two passes: a bounds-only pass reads the stored size, then a second pass decodes with
 * a power-of-two sample size. A final matrix turns and shrinks that result. decode chooses between
 * the file path and the content stream for both passes. rotation turns the EXIF tag into degrees,
 * and only for file paths.
 */
package photo.collage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads a photo file (or, with no path, a content Uri) scaled to fit the given size, turned upright
 * as its EXIF orientation says.
 */
public class BitmapLoader {

    // Returns null when the picture can't be read.
    public static Bitmap load(Context context, int maxWidth, int maxHeight, boolean keepAspect, Uri uri, String path) {
        try {
            // This pass only fills outWidth and outHeight, so no pixel memory is taken before the
            // sample size is known.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(context, uri, path, bounds);
            // A size of zero or less means the header could not be read, so the second decode is
            // never tried.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles while half the next step would still reach the limit in
            // either dimension. Example: a 4000x3000 source with limits 1080x1920 stops at 2,
            // because 4000/4 = 1000 and 3000/4 = 750 are both under their limits, so it decodes at
            // 2000x1500.
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                    || bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(context, uri, path, options);
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            // A content Uri has no file for ExifInterface to read, so it is never rotated.
            int degrees = path == null ? 0 : rotation(path);
            matrix.postRotate(degrees);
            // At 90 or 270 degrees width and height swap, so the limits are compared with the
            // upright size. Example: a 2000x1500 decode at 90 degrees becomes 1500 by 2000; with
            // limits 1080x1920 this gives scaleX 0.72 and scaleY 0.96, and keepAspect makes both
            // 0.72.
            float width = degrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
            float height = degrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
            // Capping at 1 means a small photo is never enlarged.
            float scaleX = Math.min(1f, maxWidth / width);
            float scaleY = Math.min(1f, maxHeight / height);
            if (keepAspect) {
                scaleX = scaleY = Math.min(scaleX, scaleY);
            }
            matrix.postScale(scaleX, scaleY);
            // With no rotation and both scales at 1, the decoded bitmap is returned without a
            // second copy.
            if (matrix.isIdentity()) {
                return bitmap;
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private static Bitmap decode(Context context, Uri uri, String path, BitmapFactory.Options options) throws Exception {
        if (path != null) {
            return BitmapFactory.decodeFile(path, options);
        }
        // A stream can be read only once, so each pass opens its own; finally closes it even when
        // decoding throws.
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private static int rotation(String path) {
        try {
            // A missing tag counts as normal, and mirrored orientations fall to the default, so
            // neither is turned.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // An unreadable EXIF block leaves the photo as stored.
            return 0;
        }
    }
}
