package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The frames of CollageEditActivity (COLLAGE extra) and their strip thumbnails.
 */
public class FrameLayoutHelper {
    /**
     * ids, thumbnails and slots must keep the same length and order. FramePaths.slotRects takes
     * slots[i] for ids[i].
     */
    public static final int[] ids = {
            R.drawable.collageframe8_1, R.drawable.collageframe8_2, R.drawable.collageframe8_3,
            R.drawable.collageframe8_4, R.drawable.collageframe8_5, R.drawable.collageframe8_6};
    /**
     * thumbnails[i] is the small image of ids[i].
     */
    public static final int[] thumbnails = {
            R.drawable.collageframesmall8_1, R.drawable.collageframesmall8_2,
            R.drawable.collageframesmall8_3, R.drawable.collageframesmall8_4,
            R.drawable.collageframesmall8_5, R.drawable.collageframesmall8_6};
    // Slot rectangles of each frame, index-aligned with ids.
    static final float[][][] slots = {FramePaths.LEFT_BIG, FramePaths.ROWS, FramePaths.QUARTERS,
            FramePaths.HALVES, FramePaths.TOP_BIG, FramePaths.THIRDS};
}
