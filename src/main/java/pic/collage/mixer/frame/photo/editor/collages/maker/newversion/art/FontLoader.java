/*
 * Loads a typeface by first treating the path as a file and, if that throws, as an asset path; if
 * both attempts throw, it returns null.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    public static Typeface loadTypeface(Context context, String path) {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromFile(path);
            return typeface;
        } catch (Exception e) {
            try {
                return Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e2) {
                return typeface;
            }
        }
    }
}
