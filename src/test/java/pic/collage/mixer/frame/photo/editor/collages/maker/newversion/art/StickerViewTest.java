/*
 * Robolectric tests with native graphics that drive a StickerView through real MotionEvents and
 * then read back the sticker's mapped geometry, the listener's event log and rendered pixels; two
 * further tests cover ImageTouchListener and StickerAdapter on their own. setUp builds a 400x400
 * view around a photo child, records each listener callback as a word in events, and adds one
 * 100x100 sticker. Helpers build one- and two-pointer events and draw the whole view into a
 * bitmap. Each test then checks one gesture or icon against the exact callback sequence it
 * expects.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    /**
     * Two opaque colours that differ, so a single pixel read tells photo from sticker.
     */
    private static final int PHOTO = 0xFF00AA00;
    private static final int STICKER = 0xFF0000FF;

    private Context context;
    private StickerView view;
    private Sticker sticker;
    /**
     * JUnit makes a new instance for each test, so this log starts empty every time; its toString
     * form, such as "[dragged]", is what the tests compare.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        view = new StickerView(context, null);
        ImageView photo = new ImageView(context);
        photo.setImageBitmap(solid(400, 400, PHOTO));
        view.addView(photo, new FrameLayout.LayoutParams(400, 400));
        // The view is measured and laid out at exactly 400x400 before the sticker is added; the
        // tests expect the sticker's centre at (200,200), the middle of this box.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.setOnStickerOperationListener(new StickerListener() {
            public void onStickerClicked(Sticker s) { events.add("clicked"); }
            public void onStickerDeleted(Sticker s) { events.add("deleted"); }
            public void onStickerDragFinished(Sticker s) { events.add("dragged"); }
            public void onStickerFlipped(Sticker s) { events.add("flipped"); }
            public void onStickerZoomFinished(Sticker s) { events.add("zoomed"); }
            public void onDoubleTapped(Sticker s) { events.add("double"); }
        });
        sticker = new DrawableSticker(new BitmapDrawable(context.getResources(), solid(100, 100, STICKER)));
        view.addSticker(sticker);
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Both times are 0 and metaState is 0; dispatchTouchEvent runs the view's full touch path, and
     * recycle hands the event back to the pool once it has been dispatched.
     */
    private void touch(int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Builds an event with pointer ids 0 and 1; for ACTION_POINTER_DOWN the caller must put the
     * new pointer's index into the action bits, as the callers do with index 1.
     */
    private static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[][] xy = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i][0];
            coords[i].y = xy[i][1];
        }
        // The trailing arguments are metaState, buttonState, x and y precision (1), deviceId,
        // edgeFlags, source and flags.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Draws the view, its children and any selection handles into a new 400x400 bitmap, so pixels
     * can be read at screen coordinates.
     */
    private Bitmap capture() {
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    @Test
    public void rotatedStickerContainsPointsNearItsSideEdges() {
        // TL,TR,BL,BR taken as a ring would be a bow-tie that misses the middle of the side edges.
        Sticker s = new DrawableSticker(new BitmapDrawable(context.getResources(), solid(100, 100, STICKER)));
        // Rotation first and translation second puts the rotated sticker at (200,100); local
        // (5,50) lies 5 px inside the left edge at mid-height, and (-5,50) lies 5 px outside it.
        s.getMatrix().setRotate(30);
        s.getMatrix().postTranslate(200, 100);
        float[] inside = s.mapPoints(new float[]{5, 50});
        float[] outside = s.mapPoints(new float[]{-5, 50});
        assertTrue(s.contains2(inside[0], inside[1]));
        assertFalse(s.contains2(outside[0], outside[1]));
    }

    @Test
    public void dragMovesTheSticker() {
        // A drag of (+60,+30) from the centre is expected to move it from (200,200) to (260,230)
        // and to report only "dragged", not "clicked".
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 260, 230);
        touch(MotionEvent.ACTION_UP, 260, 230);
        PointF c = sticker.getMappedCenter();
        assertEquals(260, c.x, 0.5f);
        assertEquals(230, c.y, 0.5f);
        assertEquals("[dragged]", events.toString());
    }

    @Test
    public void constrainedDragKeepsTheCentreInside() {
        // Unconstrained, a 400 px move would put the centre at x=600; constrained, it is expected
        // to stop at 400, the right edge of the view.
        view.setConstrained(true);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 600, 200);
        assertEquals(400, sticker.getMappedCenter().x, 0.5f);
    }

    @Test
    public void twoFingersZoomTheSticker() {
        // The fingers start 40 px apart (180 to 220) and move to 80 px apart (160 to 240),
        // doubling the spread; p[2] - p[0] is the x distance between the first two mapped corners.
        touch(MotionEvent.ACTION_DOWN, 180, 200);
        MotionEvent down = twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 180, 200, 220, 200);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 160, 200, 240, 200));
        float[] p = sticker.getMappedRectPoints();
        assertEquals(400, p[2] - p[0], 0.5f);
    }

    @Test
    public void tapsClickAndDoubleTapAndDeleteIconRemoves() {
        // Two taps at the centre are expected to log "clicked" twice and then "double"; a further
        // tap on the first mapped corner, where the delete icon sits, removes the sticker.
        for (int i = 0; i < 2; i++) {
            touch(MotionEvent.ACTION_DOWN, 200, 200);
            touch(MotionEvent.ACTION_UP, 200, 200);
        }
        float[] p = sticker.getMappedRectPoints();
        touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
        touch(MotionEvent.ACTION_UP, p[0], p[1]);
        assertTrue(view.stickers.isEmpty());
        assertEquals("[clicked, clicked, double, deleted]", events.toString());
    }

    @Test
    public void flipIconMirrorsTheSticker() throws Exception {
        // The second mapped corner holds the flip icon; a horizontal mirror keeps the left
        // corner's x, which is what the check after the flip compares.
        float[] before = sticker.getMappedRectPoints();
        touch(MotionEvent.ACTION_DOWN, before[2], before[3]);
        touch(MotionEvent.ACTION_UP, before[2], before[3]);
        assertTrue(sticker.isFlipped());
        // The mapped top-left corner is still the one on the left.
        assertEquals(before[0], sticker.getMappedRectPoints()[0], 0.5f);
        assertEquals("[flipped]", events.toString());
        // The screen with the handles, to look at.
        FileOutputStream out = new FileOutputStream("target/sticker-view.png");
        capture().compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    @Test
    public void touchOutsideDeselectsAndLockedViewIgnoresTouchesAndHidesHandles() {
        // Read while the sticker is still selected from setUp; the last assertion expects this
        // pixel to differ from the photo, that is, to be a handle.
        int handle = capture().getPixel(95, 95);
        // A tap at (20,20), outside the sticker, is expected to deselect it, so the handle pixel
        // shows the photo again.
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_UP, 20, 20);
        assertEquals(PHOTO, capture().getPixel(95, 95));
        // With the sticker current again but the view locked, the drag must leave the centre at
        // 200, and the capture must show the sticker but no handle.
        view.setCurrentSticker(sticker);
        view.setLocked(true);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 260, 230);
        assertEquals(200, sticker.getMappedCenter().x, 0.5f);
        Bitmap saved = capture();
        assertEquals(STICKER, saved.getPixel(200, 200));
        assertEquals(PHOTO, saved.getPixel(20, 20));
        assertEquals(PHOTO, saved.getPixel(95, 95));
        assertNotEquals(PHOTO, handle);
    }

    @Test
    public void imageTouchListenerDragsAndPinchesItsView() {
        ImageView photo = (ImageView) view.getChildAt(0);
        ImageTouchListener listener = new ImageTouchListener();
        // Down at (50,50), then a move to (80,90), is expected to translate the view by (30,40);
        // the pinch after it goes from a 20 px spread to 40 px, so a scale of 2.
        listener.onTouch(photo, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        listener.onTouch(photo, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 80, 90, 0));
        assertEquals(30, photo.getTranslationX(), 0.01f);
        assertEquals(40, photo.getTranslationY(), 0.01f);
        listener.onTouch(photo, twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 50, 60, 50));
        listener.onTouch(photo, twoFingers(MotionEvent.ACTION_MOVE, 30, 50, 70, 50));
        assertEquals(2, photo.getScaleX(), 0.01f);
    }

    @Test
    public void stickerAdapterClickReportsTheDrawableId() {
        // A one-element array, because the anonymous listener can only capture an effectively
        // final local.
        final int[] picked = {0};
        EditorListener editor = new EditorListener() {
            public void onBackColorSelected(int i) { }
            public void onFontSelected(Object obj) { }
            public void onFrameSelected(int i) { }
            public void onShadowColorSelected(int i) { }
            public void onStickerSelected(int i) { picked[0] = i; }
            public void onTextColorSelected(int i) { }
            public void onTextureSelected(int i) { }
        };
        // The id list passed to the constructor is replaced by setStickers; a count of 2 confirms
        // the replacement.
        StickerAdapter adapter = new StickerAdapter(context, 0, new int[]{R.drawable.sticker_icon_delete}, editor);
        adapter.setStickers(new int[]{R.drawable.sticker_icon_flip, R.drawable.sticker_icon_zoom});
        // A cell like layout c32's, handed in as the view to reuse.
        FrameLayout cell = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setId(R.id.imageid);
        cell.addView(image);
        // The cell is handed in as the view to reuse; binding position 1 and clicking its image is
        // expected to report the id at index 1.
        adapter.getView(1, cell, null);
        image.performClick();
        assertEquals(2, adapter.getCount());
        assertEquals(R.drawable.sticker_icon_zoom, picked[0]);
    }
}
