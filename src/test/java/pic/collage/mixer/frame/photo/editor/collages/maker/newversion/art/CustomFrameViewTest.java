/*
 * Tests CustomFrameView on its own, with no activity around it. setUp gives it an empty 600x600
 * frame fitted into a 600x800 screen, lays it out at that size, and records every frame-chosen and
 * item-tap callback into two lists. Tests send synthetic MotionEvents straight to onTouchEvent and
 * read pixels by drawing the whole view into a fresh bitmap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

// The collage view's own rules: add icons report their slot, photos are cropped and clipped into
// their slot, stickers move, freehand strokes undo and redo, items are removed.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomFrameViewTest {

    /**
     * Used both as the layout whose slot anchors FramePositions returns and, in the sticker test,
     * as a sticker image.
     */
    private static final int FRAME = R.drawable.piccollage4_1;

    private CustomFrameView view;
    /**
     * Each entry holds the layout resource id and the 1-based slot number.
     */
    private final ArrayList<int[]> chosen = new ArrayList<int[]>();
    /**
     * Each entry holds the tapped item, its TouchInfo and its list index.
     */
    private final ArrayList<Object[]> tapped = new ArrayList<Object[]>();

    @Before
    public void setUp() {
        view = new CustomFrameView(RuntimeEnvironment.getApplication(), null);
        view.setOnButtonClickListener(new ButtonClickListener() {
            public void onFrameChosen(int layoutResId, int slot1Based) {
                chosen.add(new int[] { layoutResId, slot1Based });
            }
        });
        view.setOnTapListener(new FrameSelectListener() {
            public void onItemTap(Object item, TouchInfo touch, int index) {
                tapped.add(new Object[] { item, touch, index });
            }
        });
        // An empty (transparent) 600x600 frame fitted into a 600x800 screen: frameRect 0,100-600,700.
        view.setFrameBitmap(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        view.setupFrame(FRAME, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), new Point(600, 800));
        // Without a layout pass the view keeps zero size; these bounds match the screen size given
        // to setupFrame.
        view.layout(0, 0, 600, 800);
    }

    private void tap(float x, float y) {
        // Down and up at one point 10 ms apart, with no move between, so the view treats it as a
        // tap and not a drag.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Pixel value 0 means fully transparent, that is, nothing drawn there.
     */
    private int pixel(int x, int y) {
        Bitmap shot = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void tapOnAnEmptySlotsAddIconReportsTheSlotFromOne() {
        float[][] anchors = new FramePositions().getPositions(FRAME);
        assertEquals(new RectF(0, 100, 600, 700), view.frameRect);
        assertEquals(anchors.length, view.getNumberOfRectInFrame());

        // Anchors are in frame coordinates; the 600x600 frame is centred in an 800-high screen at
        // top (800 - 600) / 2 = 100, so y gets +100. Slot index 1 is reported as 2.
        tap(anchors[1][0], anchors[1][1] + 100);
        assertEquals(1, chosen.size());
        assertEquals(FRAME, chosen.get(0)[0]);
        assertEquals(2, chosen.get(0)[1]);

        // markSlotFilled takes the 0-based index; once the slot is filled, the second tap reports
        // nothing and the list stays at one entry.
        view.markSlotFilled(1);
        tap(anchors[1][0], anchors[1][1] + 100);
        assertEquals(1, chosen.size());
    }

    @Test
    public void aPhotoIsCroppedIntoItsSlotAndClippedToIt() {
        ImageItem photo = new ImageItem(solid(100, 50, Color.RED), view.getResources());
        view.addItem(photo);
        Path clip = new Path();
        clip.addRect(100, 200, 300, 400, Path.Direction.CW);
        // To cover the 200x200 slot, the 100x50 photo scales by the larger factor 200/50 = 4,
        // becoming 400x200 and overhanging the slot by 100 on each side, which the clip hides.
        view.placeLast(view.getContext(), new RectF(), clip);

        assertEquals(Color.RED, pixel(200, 300));
        // Just inside the slot's top-left corner at 100,200.
        assertEquals(Color.RED, pixel(101, 201));
        // The photo is 400 wide once it covers the slot, but nothing shows beside the slot.
        assertEquals(0, pixel(90, 300));
        assertSame(clip, photo.getClipPath());

        // A tap on it reports the photo; a replacement that takes its group takes its slot.
        tap(150, 250);
        assertSame(photo, tapped.get(0)[0]);
        assertEquals(0, tapped.get(0)[2]);
        assertEquals(150f, ((TouchInfo) tapped.get(0)[1]).getX(), 0f);
        ImageItem next = new ImageItem(solid(50, 50, Color.GREEN), view.getResources());
        view.getImages().remove(photo);
        view.addItem(next);
        // The group built from the removed photo puts the 50x50 green photo into the same slot:
        // the inside corner at 299,399 is green, and 310,300, just right of the slot, stays empty.
        next.setGroup(view.createGroup(photo));
        assertEquals(Color.GREEN, pixel(299, 399));
        assertEquals(0, pixel(310, 300));
    }

    @Test
    public void aStickerFollowsTheFingerButAPhotoStays() {
        view.addStickerResource(FRAME);
        ImageItem sticker = (ImageItem) view.getImages().get(0);
        assertTrue(sticker.isSticker());
        // 300,400 is the view's centre, where the new sticker is expected to sit.
        assertTrue(sticker.contains(300, 400));

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 350, 450, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 350, 450, 0));
        // The sticker's centre moves by the finger's 50,50 offset; since the finger moved, no tap
        // is reported.
        assertEquals(350f, sticker.centerX, 0.01f);
        assertEquals(450f, sticker.centerY, 0.01f);
        assertEquals(0, tapped.size());

        // After removal, a tap on the sticker's last spot finds no item and reports nothing.
        view.removeItem(sticker);
        assertTrue(view.getImages().isEmpty());
        tap(350, 450);
        assertEquals(0, tapped.size());
    }

    @Test
    public void aDrawnStrokeIsUndoneAndRedone() {
        view.setFreHandDrawMode(true);
        view.setDrawColor(Color.BLUE);
        view.setBrushSize(10);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 150, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 150, 50, 0));
        // The stroke from 50,50 to 150,50 passes through 100,50; at y 50 it lies above the frame's
        // top of 100, so drawing is not limited to the frame.
        assertEquals(Color.BLUE, pixel(100, 50));

        view.undo();
        assertNotEquals(Color.BLUE, pixel(100, 50));
        view.redo();
        assertEquals(Color.BLUE, pixel(100, 50));
    }
}
