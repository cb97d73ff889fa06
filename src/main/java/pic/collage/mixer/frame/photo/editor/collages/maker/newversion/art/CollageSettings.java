package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The frames of CollageEditorActivity5 (COLLAGE extra) and their strip thumbnails.
 */
public class CollageSettings {
    // The collage kind last opened from the home screen.
    public static int layoutType;

    public static final int[] ids = {
            R.drawable.collageframe5_1, R.drawable.collageframe5_2, R.drawable.collageframe5_3,
            R.drawable.collageframe5_4, R.drawable.collageframe5_5, R.drawable.collageframe5_6};
    /**
     * Index-aligned with ids: thumbnails[i] stands for ids[i]. Both arrays and slots must keep the
     * same length and order.
     */
    public static final int[] thumbnails = {
            R.drawable.collageframesmall5_1, R.drawable.collageframesmall5_2,
            R.drawable.collageframesmall5_3, R.drawable.collageframesmall5_4,
            R.drawable.collageframesmall5_5, R.drawable.collageframesmall5_6};
    // Slot rectangles of each frame, index-aligned with ids.
    static final float[][][] slots = {FramePaths.TOP_BIG, FramePaths.QUARTERS, FramePaths.HALVES,
            FramePaths.LEFT_BIG, FramePaths.THIRDS, FramePaths.ROWS};
}
