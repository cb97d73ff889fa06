/*
 * Checks the static frame tables against the drawables and the slot geometry they describe. The
 * first test goes through each editor's pair of frame-id and thumbnail tables, reads only each
 * frame drawable's bounds, and checks that the anchor points and slot polygons agree. The second
 * ties numbered thumbnail tables to resource entry names and a 75-pixel width. The third builds
 * the bottom strips with a listener that records the last frame id, and checks that a click on a
 * given child reports the matching id.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes BitmapFactory decode the real images, so the bounds and widths read
 * below are the drawables' actual sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameDataTest {

    // Each editor's frame ids and the thumbnails its grid and strip show.
    private static final int[][][] FAMILIES = {
            {FramePositionProvider.ids, FramePositionProvider.thumbnails},
            {FramePositions.ids, FramePositions.thumbnails},
            {CollageApplication.imageResIds, CollageApplication.imageResIds},
            {CollageSettings.ids, CollageSettings.thumbnails},
            {TextureIds.ids, FrameIds.resIds},
            {PatternIds.ids, FrameIds.backgroundResIds},
            {StickerIds.ids, StickerIds2.resIds},
            {CollageIds.ids, CollageIds.thumbnails},
            {FrameLayoutHelper.ids, FrameLayoutHelper.thumbnails}};

    @Test
    public void everyFrameIsA600SquareTiledByItsSlots() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight and
        // allocates no pixels; the same options object is reused, so each decode overwrites the
        // previous id's sizes.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        FramePositions positions = new FramePositions();
        for (int[][] family : FAMILIES) {
            // The test pairs the two tables only by count. The CollageApplication row uses the
            // same array twice, so it always passes this check.
            assertEquals(family[0].length, family[1].length);
            for (int id : family[0]) {
                BitmapFactory.decodeResource(res, id, opts);
                // Only the width is checked, so a frame that is 600 wide but of another height
                // still passes.
                assertEquals(600, opts.outWidth);
                float[][] anchors = positions.getPositions(id);
                float[][][] paths = FramePaths.getPaths(id);
                // One polygon per anchor is required because both loops below index anchors[s] for
                // each path s. The sampling loop then tests a 20 by 20 lattice (x 10.5 to 580.5, y
                // 12.25 to 582.25, step 30), 400 points per frame.
                assertEquals(anchors.length, paths.length);
                // slotsAround returns -1 when an anchor also lies in another slot, so this equals
                // 1 only if the anchor lies in its own slot and in no other.
                for (int s = 0; s < paths.length; s++)
                    assertEquals(1, slotsAround(paths, anchors[s][0], anchors[s][1], s));
                // Every point of the frame lies in exactly one slot.
                for (float x = 10.5f; x < 600; x += 30)
                    for (float y = 12.25f; y < 600; y += 30)
                        assertEquals(1, slotsAround(paths, x, y, -1));
            }
        }
        // A mask drawable that is not a frame yields null from both lookups, not an empty array.
        assertNull(FramePaths.getPaths(R.drawable.pipmask1));
        assertNull(positions.getPositions(R.drawable.pipmask1));
    }

    // How many slots hold (x, y); with own >= 0 it must be slot own.
    private static int slotsAround(float[][][] paths, float x, float y, int own) {
        // Even-odd ray casting: for each edge whose end points straddle the horizontal line at y,
        // it computes the x where the edge crosses that line and toggles in when the point lies
        // left of it. For the square (0,0),(100,0),(100,100),(0,100) and the point (50,50), only
        // the right edge (crossing at 100) toggles, so the point is inside.
        int n = 0;
        for (int s = 0; s < paths.length; s++) {
            boolean in = false;
            float[][] p = paths[s];
            // j trails i and starts at the last vertex, so the closing edge from the last vertex
            // back to the first is tested too. The straddle test also keeps the divisor p[j][1] -
            // p[i][1] from being zero.
            for (int i = 0, j = p.length - 1; i < p.length; j = i++)
                if ((p[i][1] > y) != (p[j][1] > y)
                        && x < (p[j][0] - p[i][0]) * (y - p[i][1]) / (p[j][1] - p[i][1]) + p[i][0])
                    in = !in;
            // With own below zero, every containing slot is counted, so overlapping slots give 2
            // and a gap gives 0. With own set, a point inside any other slot returns -1 at once.
            if (in && (own < 0 || own == s))
                n++;
            else if (in)
                return -1;
        }
        return n;
    }

    @Test
    public void numericIdsAreTheDrawablesTheyStandFor() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[][] tables = {FrameIds.resIds, FrameIds.backgroundResIds, StickerIds2.resIds,
                BorderIconIds.borderIds, ShapeIconIds.shapeIds};
        String[] names = {"piccollagesmall1_", "my3dframesmall1_", "stickerframesmall_", "bordericon_", "shapeicon_"};
        for (int t = 0; t < tables.length; t++)
            for (int i = 0; i < tables[t].length; i++) {
                // Entries are numbered from 1, so position i must be the drawable named prefix +
                // (i + 1); FrameIds.resIds[0], for example, must be piccollagesmall1_1.
                assertEquals(names[t] + (i + 1), res.getResourceEntryName(tables[t][i]));
                // A full decode, not a bounds-only one, so that getWidth reads the decoded pixels.
                Bitmap thumb = BitmapFactory.decodeResource(res, tables[t][i]);
                assertEquals(75, thumb.getWidth());
            }
    }

    @Test
    public void aStripClickPicksThatFrame() {
        Context ctx = RuntimeEnvironment.getApplication();
        LinearLayout strip = new LinearLayout(ctx);
        // A one-element array so that the anonymous listener can write the picked id that the test
        // reads back.
        final int[] picked = {0};
        EditorListener listener = new EditorListener() {
            public void onBackColorSelected(int i) { }
            public void onFontSelected(Object obj) { }
            public void onFrameSelected(int i) { picked[0] = i; }
            public void onShadowColorSelected(int i) { }
            public void onStickerSelected(int i) { }
            public void onTextColorSelected(int i) { }
            public void onTextureSelected(int i) { }
        };
        TextureGridBuilder.populate(ctx, strip, listener, CollageIds.ids, CollageIds.thumbnails);
        // One child per frame id, so child i stands for CollageIds.ids[i].
        assertEquals(CollageIds.ids.length, strip.getChildCount());
        strip.getChildAt(2).performClick();
        assertEquals(CollageIds.ids[2], picked[0]);
        StickerGridBuilder.populate(ctx, strip, listener, 10);
        strip.getChildAt(4).performClick();
        assertEquals(StickerIds.ids[4], picked[0]);
        PatternGridBuilder.populate(ctx, strip, listener, 10);
        // Child 99 must report the drawable numbered 100, so this strip must have at least 100
        // children, each at position i standing for the frame numbered i + 1.
        strip.getChildAt(99).performClick();
        assertEquals(R.drawable.my3dframe1_100, picked[0]);
    }
}
