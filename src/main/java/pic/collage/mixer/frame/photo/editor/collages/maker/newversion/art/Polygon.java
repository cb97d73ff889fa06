package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * A closed polygon for point-in-polygon tests (ray casting).
 */
class Polygon {
    private final float[] xs;
    private final float[] ys;

    private Polygon(float[] xs, float[] ys) {
        this.xs = xs;
        this.ys = ys;
    }

    /**
     * Builds the quad of a sticker from its corners as x,y pairs in the order of
     * Sticker.getMappedRectPoints: top-left, top-right, bottom-left, bottom-right. That order is not
     * a walk round the edge, so the corners are taken as TL, TR, BR, BL.
     */
    static Polygon fromPoints(float[] points) {
        // Taking indexes 0, 1, 3, 2 gives TL, TR, BR, BL, a walk round the quad's edge.
        int[] order = {0, 1, 3, 2};
        float[] xs = new float[4];
        float[] ys = new float[4];
        for (int i = 0; i < 4; i++) {
            xs[i] = points[order[i] * 2];
            ys[i] = points[order[i] * 2 + 1];
        }
        return new Polygon(xs, ys);
    }

    boolean contains(float x, float y) {
        boolean inside = false;
        for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
            // An edge counts only if it straddles y. In that case its two ys differ, so the
            // division is never by zero.
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                // Each edge crossed to the right of x flips the state, and an odd count means
                // inside.
                inside = !inside;
            }
        }
        return inside;
    }
}
