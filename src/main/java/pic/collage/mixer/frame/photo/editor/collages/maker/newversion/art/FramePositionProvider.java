package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The frames of CollageEditorActivity (COLLAGE extra) and their strip thumbnails.
 */
public class FramePositionProvider {
    /**
     * ids, thumbnails and slots must keep the same length and order. slotRects checks this table
     * first among the rectangle tables.
     */
    public static final int[] ids = {
            R.drawable.collageframe1_1, R.drawable.collageframe1_2, R.drawable.collageframe1_3,
            R.drawable.collageframe1_4, R.drawable.collageframe1_5, R.drawable.collageframe1_6};
    /**
     * thumbnails[i] is the small image of ids[i].
     */
    public static final int[] thumbnails = {
            R.drawable.collageframesmall1_1, R.drawable.collageframesmall1_2,
            R.drawable.collageframesmall1_3, R.drawable.collageframesmall1_4,
            R.drawable.collageframesmall1_5, R.drawable.collageframesmall1_6};
    // Slot rectangles of each frame, index-aligned with ids.
    static final float[][][] slots = {FramePaths.QUARTERS, FramePaths.HALVES, FramePaths.LEFT_BIG,
            FramePaths.ROWS, FramePaths.THIRDS, FramePaths.TOP_BIG};
}
