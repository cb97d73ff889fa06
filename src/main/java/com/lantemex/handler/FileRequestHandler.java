/*
 * Serves image requests whose URI scheme is "file": the stream comes from the inherited
 * getInputStream, the result is marked as loaded from disk, and the file's EXIF orientation tag is
 * turned into a rotation in degrees.
 */
package com.lantemex.handler;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

class FileRequestHandler extends RequestHandler {

    FileRequestHandler(Context context) {
        super(context);
    }

    @Override public boolean canHandle(ImageRequest data) {
        // The constant-first comparison makes a URI with no scheme, where getScheme returns null,
        // give false instead of throwing.
        return "file".equals(data.uri.getScheme());
    }

    @Override public RequestResult load(ImageRequest data, int networkPolicy)
            throws IOException {
        // The EXIF data is read by a separate open of uri.getPath(), so a file that cannot be read
        // throws IOException to the caller.
        return new RequestResult(null, getInputStream(data), LoadedFrom.DISK,
                getExifOrientation(data.uri));
    }

    /**
     * For example, ORIENTATION_ROTATE_90 gives 90. A missing tag defaults to 1 and gives 0, and
     * the flip and transpose values also fall through to 0.
     */
    static int getExifOrientation(Uri uri) throws IOException {
        ExifInterface exif = new ExifInterface(uri.getPath());
        int result = 0;
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                result = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                result = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                result = 270;
                break;
        }
        return result;
    }
}
