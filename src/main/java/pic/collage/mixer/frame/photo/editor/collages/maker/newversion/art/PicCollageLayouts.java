/*
 * Maps collage drawables to slot geometry the same way. A static table sized for 51 layouts is
 * built, of which only index 0 holds geometry, and a lookup returns that shared entry for each of
 * the 51 recognized drawable ids and null for any other. Because the table is built in the static
 * initializer, it exists before the first lookup runs.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Application;

public class PicCollageLayouts extends Application {
    /**
     * Indexed as [layout][polygon][point][x or y]; entries 1 through 50 remain null.
     */
    public static final float[][][][] layouts;

    static {
        // There are 51 slots, one per piccollage1 drawable from 1 to 51, though only slot 0 is
        // filled.
        float[][][][] allLayouts = new float[51][][][];
        // One polygon slot: the whole square.
        float[][][] fullSquare = new float[1][][];
        // A closed square on a 0 to 600 grid: (600, 600), (600, 0), (0, 0), (0, 600), then the
        // start point again so the last edge returns to it.
        fullSquare[0] = new float[][]{{600.0F, 600.0F}, {600.0F, 0.0F}, {0.0F, 0.0F}, {0.0F, 600.0F}, {600.0F, 600.0F}};
        allLayouts[0] = fullSquare;
        layouts = allLayouts;
    }

    // Every known frame drawable maps to the single full-square layout; unknown ids give null.
    public static float[][][] layoutForResource(int drawableId) {
        // Resource ids in case labels must be constant ints, and duplicates would not compile, so
        // each drawable maps to one result.
        switch (drawableId) {
            // The cases are listed in string order (_1, then _10 to _19, then _2, ...), which has
            // no effect on the result since every case returns immediately.
            case R.drawable.piccollage1_1:
                return layouts[0];
            case R.drawable.piccollage1_10:
                return layouts[0];
            case R.drawable.piccollage1_11:
                return layouts[0];
            case R.drawable.piccollage1_12:
                return layouts[0];
            case R.drawable.piccollage1_13:
                return layouts[0];
            case R.drawable.piccollage1_14:
                return layouts[0];
            case R.drawable.piccollage1_15:
                return layouts[0];
            case R.drawable.piccollage1_16:
                return layouts[0];
            case R.drawable.piccollage1_17:
                return layouts[0];
            case R.drawable.piccollage1_18:
                return layouts[0];
            case R.drawable.piccollage1_19:
                return layouts[0];
            case R.drawable.piccollage1_2:
                return layouts[0];
            case R.drawable.piccollage1_20:
                return layouts[0];
            case R.drawable.piccollage1_21:
                return layouts[0];
            case R.drawable.piccollage1_22:
                return layouts[0];
            case R.drawable.piccollage1_23:
                return layouts[0];
            case R.drawable.piccollage1_24:
                return layouts[0];
            case R.drawable.piccollage1_25:
                return layouts[0];
            case R.drawable.piccollage1_26:
                return layouts[0];
            case R.drawable.piccollage1_27:
                return layouts[0];
            case R.drawable.piccollage1_28:
                return layouts[0];
            case R.drawable.piccollage1_29:
                return layouts[0];
            case R.drawable.piccollage1_3:
                return layouts[0];
            case R.drawable.piccollage1_30:
                return layouts[0];
            case R.drawable.piccollage1_31:
                return layouts[0];
            case R.drawable.piccollage1_32:
                return layouts[0];
            case R.drawable.piccollage1_33:
                return layouts[0];
            case R.drawable.piccollage1_34:
                return layouts[0];
            case R.drawable.piccollage1_35:
                return layouts[0];
            case R.drawable.piccollage1_36:
                return layouts[0];
            case R.drawable.piccollage1_37:
                return layouts[0];
            case R.drawable.piccollage1_38:
                return layouts[0];
            case R.drawable.piccollage1_39:
                return layouts[0];
            case R.drawable.piccollage1_4:
                return layouts[0];
            case R.drawable.piccollage1_40:
                return layouts[0];
            case R.drawable.piccollage1_41:
                return layouts[0];
            case R.drawable.piccollage1_42:
                return layouts[0];
            case R.drawable.piccollage1_43:
                return layouts[0];
            case R.drawable.piccollage1_44:
                return layouts[0];
            case R.drawable.piccollage1_45:
                return layouts[0];
            case R.drawable.piccollage1_46:
                return layouts[0];
            case R.drawable.piccollage1_47:
                return layouts[0];
            case R.drawable.piccollage1_48:
                return layouts[0];
            case R.drawable.piccollage1_49:
                return layouts[0];
            case R.drawable.piccollage1_5:
                return layouts[0];
            // _50 and _51 are the only names in the fifties, so in string order the fives group
            // holds _5, _50 and _51 before _6.
            case R.drawable.piccollage1_50:
                return layouts[0];
            case R.drawable.piccollage1_51:
                return layouts[0];
            case R.drawable.piccollage1_6:
                return layouts[0];
            case R.drawable.piccollage1_7:
                return layouts[0];
            case R.drawable.piccollage1_8:
                return layouts[0];
            case R.drawable.piccollage1_9:
                return layouts[0];
            default:
                // An unlisted id returns null, not an empty array, so a caller must test for null
                // before reading the polygons.
                return null;
        }
    }
}
