/*
 * Lists the drawable resources that the frames of this collage family are built from, in a fixed
 * order. Callers pick a frame by its position in the array. The grid test in CollageEditors457Test
 * expects the first cell of FrameGridActivity to pass ids[0] in the COLLAGE extra.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The frames of CollageEditorActivity7 (COLLAGE extra); their slots are in PicCollageLayouts and
 * their thumbnails in FrameIds.resIds.
 */
public class TextureIds {
    /**
     * Holds fifty-one drawables, piccollage1_1 to piccollage1_51, in numeric order. Adding,
     * removing or reordering entries changes which frame a given index refers to.
     */
    public static final int[] ids = {
            R.drawable.piccollage1_1, R.drawable.piccollage1_2, R.drawable.piccollage1_3,
            R.drawable.piccollage1_4, R.drawable.piccollage1_5, R.drawable.piccollage1_6,
            R.drawable.piccollage1_7, R.drawable.piccollage1_8, R.drawable.piccollage1_9,
            R.drawable.piccollage1_10, R.drawable.piccollage1_11, R.drawable.piccollage1_12,
            R.drawable.piccollage1_13, R.drawable.piccollage1_14, R.drawable.piccollage1_15,
            R.drawable.piccollage1_16, R.drawable.piccollage1_17, R.drawable.piccollage1_18,
            R.drawable.piccollage1_19, R.drawable.piccollage1_20, R.drawable.piccollage1_21,
            R.drawable.piccollage1_22, R.drawable.piccollage1_23, R.drawable.piccollage1_24,
            R.drawable.piccollage1_25, R.drawable.piccollage1_26, R.drawable.piccollage1_27,
            R.drawable.piccollage1_28, R.drawable.piccollage1_29, R.drawable.piccollage1_30,
            R.drawable.piccollage1_31, R.drawable.piccollage1_32, R.drawable.piccollage1_33,
            R.drawable.piccollage1_34, R.drawable.piccollage1_35, R.drawable.piccollage1_36,
            R.drawable.piccollage1_37, R.drawable.piccollage1_38, R.drawable.piccollage1_39,
            R.drawable.piccollage1_40, R.drawable.piccollage1_41, R.drawable.piccollage1_42,
            R.drawable.piccollage1_43, R.drawable.piccollage1_44, R.drawable.piccollage1_45,
            R.drawable.piccollage1_46, R.drawable.piccollage1_47, R.drawable.piccollage1_48,
            R.drawable.piccollage1_49, R.drawable.piccollage1_50, R.drawable.piccollage1_51};
}
