/*
 * Holds one constant array of a hundred frame drawable ids, my3dframe1_1 to my3dframe1_100 in
 * order, so frame n sits at index n - 1. FramePaths.getPaths finds slot polygons for these frames
 * only through its earlier lookups, because its slot-rectangle fallback searches six other id
 * arrays but not this one. If those lookups give nothing for one of these ids, getPaths returns
 * null, and FramePositions.getPositions then returns null as well.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The frames of CollageEditorActivity8 (COLLAGE extra); their slots are in MyFrameLayouts and
 * their thumbnails in FrameIds.backgroundResIds.
 */
public class PatternIds {
    /**
     * Example: index 0 is my3dframe1_1 and index 99 is my3dframe1_100, so the array holds 100
     * entries. The final modifier fixes only the reference: the entries can still be written by
     * any class, and every reader sees the same shared array.
     */
    public static final int[] ids = {
            R.drawable.my3dframe1_1, R.drawable.my3dframe1_2, R.drawable.my3dframe1_3,
            R.drawable.my3dframe1_4, R.drawable.my3dframe1_5, R.drawable.my3dframe1_6,
            R.drawable.my3dframe1_7, R.drawable.my3dframe1_8, R.drawable.my3dframe1_9,
            R.drawable.my3dframe1_10, R.drawable.my3dframe1_11, R.drawable.my3dframe1_12,
            R.drawable.my3dframe1_13, R.drawable.my3dframe1_14, R.drawable.my3dframe1_15,
            R.drawable.my3dframe1_16, R.drawable.my3dframe1_17, R.drawable.my3dframe1_18,
            R.drawable.my3dframe1_19, R.drawable.my3dframe1_20, R.drawable.my3dframe1_21,
            R.drawable.my3dframe1_22, R.drawable.my3dframe1_23, R.drawable.my3dframe1_24,
            R.drawable.my3dframe1_25, R.drawable.my3dframe1_26, R.drawable.my3dframe1_27,
            R.drawable.my3dframe1_28, R.drawable.my3dframe1_29, R.drawable.my3dframe1_30,
            R.drawable.my3dframe1_31, R.drawable.my3dframe1_32, R.drawable.my3dframe1_33,
            R.drawable.my3dframe1_34, R.drawable.my3dframe1_35, R.drawable.my3dframe1_36,
            R.drawable.my3dframe1_37, R.drawable.my3dframe1_38, R.drawable.my3dframe1_39,
            R.drawable.my3dframe1_40, R.drawable.my3dframe1_41, R.drawable.my3dframe1_42,
            R.drawable.my3dframe1_43, R.drawable.my3dframe1_44, R.drawable.my3dframe1_45,
            R.drawable.my3dframe1_46, R.drawable.my3dframe1_47, R.drawable.my3dframe1_48,
            R.drawable.my3dframe1_49, R.drawable.my3dframe1_50, R.drawable.my3dframe1_51,
            R.drawable.my3dframe1_52, R.drawable.my3dframe1_53, R.drawable.my3dframe1_54,
            R.drawable.my3dframe1_55, R.drawable.my3dframe1_56, R.drawable.my3dframe1_57,
            R.drawable.my3dframe1_58, R.drawable.my3dframe1_59, R.drawable.my3dframe1_60,
            R.drawable.my3dframe1_61, R.drawable.my3dframe1_62, R.drawable.my3dframe1_63,
            R.drawable.my3dframe1_64, R.drawable.my3dframe1_65, R.drawable.my3dframe1_66,
            R.drawable.my3dframe1_67, R.drawable.my3dframe1_68, R.drawable.my3dframe1_69,
            R.drawable.my3dframe1_70, R.drawable.my3dframe1_71, R.drawable.my3dframe1_72,
            R.drawable.my3dframe1_73, R.drawable.my3dframe1_74, R.drawable.my3dframe1_75,
            R.drawable.my3dframe1_76, R.drawable.my3dframe1_77, R.drawable.my3dframe1_78,
            R.drawable.my3dframe1_79, R.drawable.my3dframe1_80, R.drawable.my3dframe1_81,
            R.drawable.my3dframe1_82, R.drawable.my3dframe1_83, R.drawable.my3dframe1_84,
            R.drawable.my3dframe1_85, R.drawable.my3dframe1_86, R.drawable.my3dframe1_87,
            R.drawable.my3dframe1_88, R.drawable.my3dframe1_89, R.drawable.my3dframe1_90,
            R.drawable.my3dframe1_91, R.drawable.my3dframe1_92, R.drawable.my3dframe1_93,
            R.drawable.my3dframe1_94, R.drawable.my3dframe1_95, R.drawable.my3dframe1_96,
            R.drawable.my3dframe1_97, R.drawable.my3dframe1_98, R.drawable.my3dframe1_99,
            R.drawable.my3dframe1_100};
}
