package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The frames of CollageEditorActivity10 (COLLAGE extra) and their strip thumbnails.
 */
public class CollageIds {
    /**
     * ids, thumbnails and slots share indices: frame i uses ids[i], thumbnails[i] and slots[i], so
     * all three must keep the same length and order.
     */
    public static final int[] ids = {
            R.drawable.collageframe9_1, R.drawable.collageframe9_2, R.drawable.collageframe9_3,
            R.drawable.collageframe9_4, R.drawable.collageframe9_5, R.drawable.collageframe9_6};
    /**
     * thumbnails[i] is the strip image for ids[i].
     */
    public static final int[] thumbnails = {
            R.drawable.collageframesmall9_1, R.drawable.collageframesmall9_2,
            R.drawable.collageframesmall9_3, R.drawable.collageframesmall9_4,
            R.drawable.collageframesmall9_5, R.drawable.collageframesmall9_6};
    // Slot rectangles of each frame, index-aligned with ids.
    static final float[][][] slots = {FramePaths.THIRDS, FramePaths.LEFT_BIG, FramePaths.QUARTERS,
            FramePaths.TOP_BIG, FramePaths.HALVES, FramePaths.ROWS};
}
