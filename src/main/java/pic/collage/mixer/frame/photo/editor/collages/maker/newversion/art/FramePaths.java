package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Slot polygons of every collage frame, keyed by the frame drawable id, in the frame bitmap's 600
 * by 600 space. Each polygon repeats its first point at the end.
 */
public class FramePaths {

    // Slot rectangles {left, top, right, bottom} of the frames whose families list them.
    static final float[][] HALVES = {{0, 0, 300, 600}, {300, 0, 600, 600}};
    /**
     * Example: HALVES splits the 600 square into two 300-wide columns, and THIRDS into columns 200
     * wide.
     */
    static final float[][] ROWS = {{0, 0, 600, 300}, {0, 300, 600, 600}};
    static final float[][] THIRDS = {{0, 0, 200, 600}, {200, 0, 400, 600}, {400, 0, 600, 600}};
    static final float[][] QUARTERS = {{0, 0, 300, 300}, {300, 0, 600, 300},
            {0, 300, 300, 600}, {300, 300, 600, 600}};
    static final float[][] LEFT_BIG = {{0, 0, 300, 600}, {300, 0, 600, 300}, {300, 300, 600, 600}};
    static final float[][] TOP_BIG = {{0, 0, 600, 300}, {0, 300, 300, 600}, {300, 300, 600, 600}};

    /**
     * One polygon per slot, or null for an id that is no collage frame.
     */
    public static float[][][] getPaths(int frameResId) {
        // The sources are tried in order: PicCollageLayouts, MyFrameLayouts, slot centres, then
        // the rectangle tables. The first that knows the id wins.
        float[][][] paths = PicCollageLayouts.layoutForResource(frameResId);
        if (paths == null)
            paths = MyFrameLayouts.layoutForResource(frameResId);
        if (paths != null)
            return paths;
        // The piccollage4 frames only list slot centres: each slot is the part of the frame
        // nearer to its centre than to any other.
        float[][] centres = new CollageApplication().getSlots(frameResId);
        if (centres != null) {
            paths = new float[centres.length][][];
            for (int i = 0; i < centres.length; i++)
                paths[i] = nearestCell(centres, i);
            return paths;
        }
        float[][] rects = slotRects(frameResId);
        if (rects == null)
            return null;
        paths = new float[rects.length][][];
        for (int i = 0; i < rects.length; i++) {
            float[] r = rects[i];
            // Each rectangle becomes a closed five-point polygon. For example, {0, 0, 300, 600}
            // gives (0,0), (300,0), (300,600), (0,600), (0,0).
            paths[i] = new float[][]{{r[0], r[1]}, {r[2], r[1]}, {r[2], r[3]}, {r[0], r[3]},
                    {r[0], r[1]}};
        }
        return paths;
    }

    private static float[][] slotRects(int frameResId) {
        // ids[f] and slots[f] belong to the same family. The first family holding the id wins, so
        // an id listed in two families takes the earlier family's rectangles.
        int[][] ids = {FramePositionProvider.ids, FramePositions.ids, CollageSettings.ids,
                StickerIds.ids, CollageIds.ids, FrameLayoutHelper.ids};
        float[][][][] slots = {FramePositionProvider.slots, FramePositions.slots,
                CollageSettings.slots, StickerIds.slots, CollageIds.slots, FrameLayoutHelper.slots};
        for (int f = 0; f < ids.length; f++)
            for (int i = 0; i < ids[f].length; i++)
                if (ids[f][i] == frameResId)
                    return slots[f][i];
        return null;
    }

    // The 600 by 600 square cut down, one half-plane per other centre, to the points nearer to
    // centres[k] than to that centre.
    private static float[][] nearestCell(float[][] centres, int k) {
        // The cell starts as the whole frame, and each other centre cuts it once.
        float[][] poly = {{0, 0}, {600, 0}, {600, 600}, {0, 600}};
        for (int j = 0; j < centres.length; j++) {
            if (j == k)
                continue;
            // Keep p where a.p <= c.
            float ax = centres[j][0] - centres[k][0];
            float ay = centres[j][1] - centres[k][1];
            // This keeps the points no farther from centres[k] than from centres[j]. Example: k
            // (150,300) and j (450,300) give a = (300,0) and c = (292500 - 112500) / 2 = 90000, so
            // x <= 300 is kept.
            float c = (centres[j][0] * centres[j][0] + centres[j][1] * centres[j][1]
                    - centres[k][0] * centres[k][0] - centres[k][1] * centres[k][1]) / 2;
            // Clipping a convex polygon by one line adds at most one vertex, so poly.length + 1
            // entries suffice.
            float[][] out = new float[poly.length + 1][];
            int n = 0;
            for (int i = 0; i < poly.length; i++) {
                float[] p = poly[i];
                float[] q = poly[(i + 1) % poly.length];
                float dp = ax * p[0] + ay * p[1] - c;
                float dq = ax * q[0] + ay * q[1] - c;
                // Points on the line (dp == 0) are kept without adding a crossing, so a corner on
                // the line is not doubled.
                if (dp <= 0)
                    out[n++] = p;
                if ((dp < 0 && dq > 0) || (dp > 0 && dq < 0)) {
                    // dp and dq have opposite signs here, so dp - dq is never zero and t lies
                    // strictly between 0 and 1.
                    float t = dp / (dp - dq);
                    out[n++] = new float[]{p[0] + t * (q[0] - p[0]), p[1] + t * (q[1] - p[1])};
                }
            }
            poly = new float[n][];
            System.arraycopy(out, 0, poly, 0, n);
        }
        // The first point is repeated at the end, as every polygon from getPaths does.
        float[][] closed = new float[poly.length + 1][];
        System.arraycopy(poly, 0, closed, 0, poly.length);
        closed[poly.length] = poly[0];
        return closed;
    }
}
