/*
 * Two tables describe one set of frames: a frame's drawable in ids and its slot layout in slots
 * share an index, so adding, removing or reordering a frame needs the same change in both arrays.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The frames of CollageEditorActivity9 (COLLAGE extra); their thumbnails are StickerIds2.resIds.
 */
public class StickerIds {
    /**
     * Holds 19 entries, matching the 19 of slots; slots repeats a cycle of six layouts, so frames
     * 1, 7, 13 and 19 (indices 0, 6, 12 and 18) all use QUARTERS.
     */
    public static final int[] ids = {
            R.drawable.stickerframe_1, R.drawable.stickerframe_2, R.drawable.stickerframe_3,
            R.drawable.stickerframe_4, R.drawable.stickerframe_5, R.drawable.stickerframe_6,
            R.drawable.stickerframe_7, R.drawable.stickerframe_8, R.drawable.stickerframe_9,
            R.drawable.stickerframe_10, R.drawable.stickerframe_11, R.drawable.stickerframe_12,
            R.drawable.stickerframe_13, R.drawable.stickerframe_14, R.drawable.stickerframe_15,
            R.drawable.stickerframe_16, R.drawable.stickerframe_17, R.drawable.stickerframe_18,
            R.drawable.stickerframe_19};
    // Slot rectangles of each frame, index-aligned with ids.
    static final float[][][] slots = {
            FramePaths.QUARTERS, FramePaths.HALVES, FramePaths.LEFT_BIG,
            FramePaths.ROWS, FramePaths.THIRDS, FramePaths.TOP_BIG, FramePaths.QUARTERS,
            FramePaths.HALVES, FramePaths.LEFT_BIG, FramePaths.ROWS, FramePaths.THIRDS,
            FramePaths.TOP_BIG, FramePaths.QUARTERS, FramePaths.HALVES,
            FramePaths.LEFT_BIG, FramePaths.ROWS, FramePaths.THIRDS, FramePaths.TOP_BIG,
            FramePaths.QUARTERS};
}
