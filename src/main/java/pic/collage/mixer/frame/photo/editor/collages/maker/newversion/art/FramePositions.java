package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Slot anchor points of every collage frame, and the frames of CollageEditorActivity2 and 3.
 */
public class FramePositions {

    public static final int[] ids = {R.drawable.collageframe2_1, R.drawable.collageframe2_2,
            R.drawable.collageframe2_3, R.drawable.collageframe2_4, R.drawable.collageframe2_5,
            R.drawable.collageframe2_6};
    public static final int[] thumbnails = {R.drawable.collageframesmall2_1,
            R.drawable.collageframesmall2_2, R.drawable.collageframesmall2_3,
            R.drawable.collageframesmall2_4, R.drawable.collageframesmall2_5,
            R.drawable.collageframesmall2_6};
    // Slot rectangles of each frame, index-aligned with ids.
    static final float[][][] slots = {FramePaths.HALVES, FramePaths.QUARTERS, FramePaths.THIRDS,
            FramePaths.TOP_BIG, FramePaths.ROWS, FramePaths.LEFT_BIG};

    /**
     * One {x, y} point inside each slot, in the order of FramePaths.getPaths, or null for an id
     * that is no collage frame.
     */
    public float[][] getPositions(int frameResId) {
        // Listed centres are returned as they are. getPaths builds its cells from the same table,
        // so the order matches.
        float[][] centres = new CollageApplication().getSlots(frameResId);
        if (centres != null)
            return centres;
        float[][][] paths = FramePaths.getPaths(frameResId);
        if (paths == null)
            return null;
        // The centre of each slot's bounding box (the slots are rectangles).
        float[][] positions = new float[paths.length][];
        for (int i = 0; i < paths.length; i++) {
            // The bounds start inverted (left and top at 600, right and bottom at 0), so the first
            // point sets them. Points lie in the 0 to 600 frame space.
            float left = 600, top = 600, right = 0, bottom = 0;
            for (float[] p : paths[i]) {
                left = Math.min(left, p[0]);
                top = Math.min(top, p[1]);
                right = Math.max(right, p[0]);
                bottom = Math.max(bottom, p[1]);
            }
            // For example, the slot {300, 0, 600, 300} gives (450, 150).
            positions[i] = new float[]{(left + right) / 2, (top + bottom) / 2};
        }
        return positions;
    }
}
