package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads a typeface from a file path, or as an asset when that fails.
 */
public class FontLoader {
    public static Typeface loadTypeface(Context context, String str) {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromFile(str);
            return typeface;
        } catch (Exception e) {
            try {
                return Typeface.createFromAsset(context.getAssets(), str);
            } catch (Exception e2) {
                // If both attempts fail, the result is null, and callers must handle that.
                return typeface;
            }
        }
    }
}
