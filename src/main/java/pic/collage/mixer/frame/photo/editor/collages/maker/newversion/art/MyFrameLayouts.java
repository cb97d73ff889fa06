/*
 * Holds slot geometry for a set of frame drawables. A static table of polygons is built once when
 * the class initializes, and a lookup maps each recognized drawable resource id to one entry of
 * that table. Only entry 0 is filled, with a single polygon covering the whole square, and every
 * case in the lookup returns that same entry. The returned arrays are shared rather than copied,
 * so a caller that edits one changes the geometry seen by every frame.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Application;

public class MyFrameLayouts extends Application {
    /**
     * Indexed as [layout][polygon][point][x or y]; the field is final, but the arrays it holds can
     * still be written.
     */
    public static final float[][][][] layouts;

    static {
        // Sized for 100 layouts, yet only index 0 is assigned below, so layouts[1] through
        // layouts[99] stay null for any caller that indexes the table directly.
        float[][][][] allLayouts = new float[100][][][];
        // One polygon slot: the whole square.
        float[][][] fullSquare = new float[1][][];
        // Five points on a 0 to 600 grid, traced from the corner (600, 600) to (600, 0), (0, 0),
        // (0, 600) and back to (600, 600); repeating the first point closes the outline.
        fullSquare[0] = new float[][]{{600.0F, 600.0F}, {600.0F, 0.0F}, {0.0F, 0.0F}, {0.0F, 600.0F}, {600.0F, 600.0F}};
        allLayouts[0] = fullSquare;
        // The final static field gets exactly one assignment, here at the end of the static block,
        // once slot 0 is in place.
        layouts = allLayouts;
    }

    // Every known frame drawable maps to the single full-square layout; unknown ids give null.
    public static float[][][] layoutForResource(int drawableId) {
        // Case labels must be compile-time constants, so this switch compiles only while the
        // R.drawable fields are constant ints; a duplicate label would not compile, so each
        // drawable maps to at most one result.
        switch (drawableId) {
            // Cases run in the string order of the names, so _1 is followed by _10, _100 and _11;
            // the order has no effect because each case returns at once without falling through.
            case R.drawable.my3dframe1_1:
                return layouts[0];
            case R.drawable.my3dframe1_10:
                return layouts[0];
            // With _100 the list covers every number from 1 to 100, one case each, which matches
            // the 100 slots allocated for the table.
            case R.drawable.my3dframe1_100:
                return layouts[0];
            case R.drawable.my3dframe1_11:
                return layouts[0];
            case R.drawable.my3dframe1_12:
                return layouts[0];
            case R.drawable.my3dframe1_13:
                return layouts[0];
            case R.drawable.my3dframe1_14:
                return layouts[0];
            case R.drawable.my3dframe1_15:
                return layouts[0];
            case R.drawable.my3dframe1_16:
                return layouts[0];
            case R.drawable.my3dframe1_17:
                return layouts[0];
            case R.drawable.my3dframe1_18:
                return layouts[0];
            case R.drawable.my3dframe1_19:
                return layouts[0];
            case R.drawable.my3dframe1_2:
                return layouts[0];
            case R.drawable.my3dframe1_20:
                return layouts[0];
            case R.drawable.my3dframe1_21:
                return layouts[0];
            case R.drawable.my3dframe1_22:
                return layouts[0];
            case R.drawable.my3dframe1_23:
                return layouts[0];
            case R.drawable.my3dframe1_24:
                return layouts[0];
            case R.drawable.my3dframe1_25:
                return layouts[0];
            case R.drawable.my3dframe1_26:
                return layouts[0];
            case R.drawable.my3dframe1_27:
                return layouts[0];
            case R.drawable.my3dframe1_28:
                return layouts[0];
            case R.drawable.my3dframe1_29:
                return layouts[0];
            case R.drawable.my3dframe1_3:
                return layouts[0];
            case R.drawable.my3dframe1_30:
                return layouts[0];
            case R.drawable.my3dframe1_31:
                return layouts[0];
            case R.drawable.my3dframe1_32:
                return layouts[0];
            case R.drawable.my3dframe1_33:
                return layouts[0];
            case R.drawable.my3dframe1_34:
                return layouts[0];
            case R.drawable.my3dframe1_35:
                return layouts[0];
            // To give a frame its own shape, fill another index of allLayouts in the static block
            // and return that index from its case; indices 1 to 99 are unassigned.
            case R.drawable.my3dframe1_36:
                return layouts[0];
            case R.drawable.my3dframe1_37:
                return layouts[0];
            case R.drawable.my3dframe1_38:
                return layouts[0];
            case R.drawable.my3dframe1_39:
                return layouts[0];
            case R.drawable.my3dframe1_4:
                return layouts[0];
            case R.drawable.my3dframe1_40:
                return layouts[0];
            case R.drawable.my3dframe1_41:
                return layouts[0];
            case R.drawable.my3dframe1_42:
                return layouts[0];
            case R.drawable.my3dframe1_43:
                return layouts[0];
            case R.drawable.my3dframe1_44:
                return layouts[0];
            case R.drawable.my3dframe1_45:
                return layouts[0];
            case R.drawable.my3dframe1_46:
                return layouts[0];
            case R.drawable.my3dframe1_47:
                return layouts[0];
            case R.drawable.my3dframe1_48:
                return layouts[0];
            case R.drawable.my3dframe1_49:
                return layouts[0];
            case R.drawable.my3dframe1_5:
                return layouts[0];
            case R.drawable.my3dframe1_50:
                return layouts[0];
            case R.drawable.my3dframe1_51:
                return layouts[0];
            case R.drawable.my3dframe1_52:
                return layouts[0];
            case R.drawable.my3dframe1_53:
                return layouts[0];
            case R.drawable.my3dframe1_54:
                return layouts[0];
            case R.drawable.my3dframe1_55:
                return layouts[0];
            case R.drawable.my3dframe1_56:
                return layouts[0];
            case R.drawable.my3dframe1_57:
                return layouts[0];
            case R.drawable.my3dframe1_58:
                return layouts[0];
            case R.drawable.my3dframe1_59:
                return layouts[0];
            case R.drawable.my3dframe1_6:
                return layouts[0];
            case R.drawable.my3dframe1_60:
                return layouts[0];
            case R.drawable.my3dframe1_61:
                return layouts[0];
            case R.drawable.my3dframe1_62:
                return layouts[0];
            case R.drawable.my3dframe1_63:
                return layouts[0];
            case R.drawable.my3dframe1_64:
                return layouts[0];
            case R.drawable.my3dframe1_65:
                return layouts[0];
            case R.drawable.my3dframe1_66:
                return layouts[0];
            case R.drawable.my3dframe1_67:
                return layouts[0];
            case R.drawable.my3dframe1_68:
                return layouts[0];
            case R.drawable.my3dframe1_69:
                return layouts[0];
            case R.drawable.my3dframe1_7:
                return layouts[0];
            case R.drawable.my3dframe1_70:
                return layouts[0];
            case R.drawable.my3dframe1_71:
                return layouts[0];
            case R.drawable.my3dframe1_72:
                return layouts[0];
            case R.drawable.my3dframe1_73:
                return layouts[0];
            case R.drawable.my3dframe1_74:
                return layouts[0];
            case R.drawable.my3dframe1_75:
                return layouts[0];
            case R.drawable.my3dframe1_76:
                return layouts[0];
            case R.drawable.my3dframe1_77:
                return layouts[0];
            case R.drawable.my3dframe1_78:
                return layouts[0];
            case R.drawable.my3dframe1_79:
                return layouts[0];
            case R.drawable.my3dframe1_8:
                return layouts[0];
            case R.drawable.my3dframe1_80:
                return layouts[0];
            case R.drawable.my3dframe1_81:
                return layouts[0];
            case R.drawable.my3dframe1_82:
                return layouts[0];
            case R.drawable.my3dframe1_83:
                return layouts[0];
            case R.drawable.my3dframe1_84:
                return layouts[0];
            case R.drawable.my3dframe1_85:
                return layouts[0];
            case R.drawable.my3dframe1_86:
                return layouts[0];
            case R.drawable.my3dframe1_87:
                return layouts[0];
            case R.drawable.my3dframe1_88:
                return layouts[0];
            case R.drawable.my3dframe1_89:
                return layouts[0];
            // A match always yields the one-polygon array and a miss yields null, so the result is
            // never an empty array.
            case R.drawable.my3dframe1_9:
                return layouts[0];
            case R.drawable.my3dframe1_90:
                return layouts[0];
            case R.drawable.my3dframe1_91:
                return layouts[0];
            case R.drawable.my3dframe1_92:
                return layouts[0];
            case R.drawable.my3dframe1_93:
                return layouts[0];
            case R.drawable.my3dframe1_94:
                return layouts[0];
            case R.drawable.my3dframe1_95:
                return layouts[0];
            case R.drawable.my3dframe1_96:
                return layouts[0];
            case R.drawable.my3dframe1_97:
                return layouts[0];
            case R.drawable.my3dframe1_98:
                return layouts[0];
            case R.drawable.my3dframe1_99:
                return layouts[0];
            // Any id not listed, including 0, lands here; callers must check for null before
            // reading polygons from the result.
            default:
                return null;
        }
    }
}
