package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * The collage of the collage editors. The frame bitmap is fitted, centred, into the screen size
 * given to setupFrame: frameRect is where it lands, and the editors map frame coordinates with it
 * (view = frame point * frameRect.width() / frame width + frameRect.left). Drawn from the bottom:
 * slot photos (clipped to their slot outline), the frame, the texture (the editors cut it to the
 * frame's opaque pixels, so it covers the frame and its shadow falls on the photos), stickers and
 * text, the freehand strokes, and the add-photo icon of every empty slot.
 * A tap on an add icon reports the slot (from 1); a tap on an item reports the item. Stickers and
 * text follow one finger, and two fingers scale and turn them. In freehand mode touches draw.
 * The setters only change the state: the editors call invalidate() after them (some of them from
 * a task's background thread).
 */
public class CustomFrameView extends View {

    public RectF frameRect = new RectF();

    /**
     * Slot photos and stickers or text together, in the order they were added. onDraw and itemAt
     * cast every entry to ImageItem. Within its layer, a later item is drawn above an earlier one.
     */
    private final ArrayList<Object> images = new ArrayList<Object>();
    private final ArrayList<Stroke> strokes = new ArrayList<Stroke>();
    /**
     * Strokes taken off by undo. A new stroke clears this list, so redo works only until the next
     * drawing.
     */
    private final ArrayList<Stroke> undone = new ArrayList<Stroke>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final int touchSlop;

    private Bitmap frameBitmap;
    private Bitmap texture;
    private Bitmap addIcon;
    private Point screen;
    private int layoutResId;
    /**
     * One (x, y) per slot, in frame bitmap pixels. filled always has the same length and is
     * rebuilt by setSlots.
     */
    private float[][] anchors = new float[0][];
    private boolean[] filled = new boolean[0];
    private int photoCount;
    private FrameSelectListener tapListener;
    private ButtonClickListener buttonListener;

    private boolean drawMode;
    private int drawColor = Color.RED;
    private int brushSize = 10;

    // The sticker under the first finger, and the gesture that moves it.
    private ImageItem moving;
    private boolean tap;
    private float downX, downY, lastX, lastY;
    private float startSpan, startAngle, startScale, startItemAngle;

    public CustomFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Only frameRect is recomputed here. The slots and their filled marks are kept, unlike in
     * changeFrame.
     */
    public void setFrameBitmap(Bitmap bitmap) {
        frameBitmap = bitmap;
        layoutFrame();
    }

    public Bitmap getBitmap() {
        return frameBitmap;
    }

    // The slots of layoutResId get addIcon until filled; screen is the area the frame is fitted in.
    public void setupFrame(int layoutResId, Bitmap addIcon, Point screen) {
        this.addIcon = addIcon;
        this.screen = screen;
        setSlots(layoutResId);
        layoutFrame();
    }

    // A new frame: all its slots start empty (the editor lays the photos in again).
    public void changeFrame(Bitmap bitmap, int layoutResId) {
        frameBitmap = bitmap;
        setSlots(layoutResId);
        layoutFrame();
    }

    public void setTexture(Bitmap bitmap) {
        texture = bitmap;
    }

    public void setFreHandDrawMode(boolean on) {
        drawMode = on;
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    public void addItem(Object item) {
        images.add(item);
    }

    // Fits the last added item into slot (view coordinates): a photo with its slot outline clip is
    // cropped to fill the outline's box and clipped to it; without clip the item fits inside slot.
    public void placeLast(Context context, RectF slot, Path clip) {
        // The slot is used as given only when there is no clip. With a clip, the box becomes the
        // outline's bounds.
        RectF box = new RectF(slot);
        if (clip != null) {
            clip.computeBounds(box, true);
        }
        last().setGroup(new CollageItemGroup(clip, box));
    }

    // Centres the last added sticker or text on the frame, at most half the frame's size.
    public void placeLast(Context context, boolean centre, int[] frameSize) {
        ImageItem item = last();
        item.fit(frameRect, false);
        // For example, a fitted scale of 3 becomes 1.5 and is capped at 1, and 1.6 becomes 0.8.
        item.scale = Math.min(1f, item.scale / 2f);
    }

    // Adds that drawable as a sticker in the middle of the frame.
    public void addStickerResource(int drawableId) {
        ImageItem item = new ImageItem(BitmapFactory.decodeResource(getResources(), drawableId),
                getResources());
        item.setSticker(true);
        addItem(item);
        placeLast(getContext(), true, null);
    }

    // Hides the add icon of the slot (counted from 0).
    public void markSlotFilled(int slot0) {
        // slot0 must be below getNumberOfRectInFrame(), or the array access throws.
        filled[slot0] = true;
    }

    public void setPhotoCount(int count) {
        photoCount = count;
    }

    /**
     * The slot count of the current layout. It is 0 when FramePositions has no positions for it.
     */
    public int getNumberOfRectInFrame() {
        return anchors.length;
    }

    public void removeItem(Object item) {
        images.remove(item);
    }

    // The placement of item, made from where it is now when it has none yet.
    public CollageItemGroup createGroup(Object item) {
        ImageItem it = (ImageItem) item;
        if (it.getGroup() == null) {
            // The bitmap's rectangle is mapped through the item's current matrix, which gives
            // where it is drawn now.
            RectF box = new RectF(0f, 0f, it.bitmap.getWidth(), it.bitmap.getHeight());
            it.matrix().mapRect(box);
            it.setGroup(new CollageItemGroup(null, box));
        }
        return it.getGroup();
    }

    public ArrayList<Object> getImages() {
        return images;
    }

    public void clearItems() {
        images.clear();
    }

    public void setOnTapListener(FrameSelectListener listener) {
        tapListener = listener;
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        buttonListener = listener;
    }

    private static float[][] slotAnchors(int layoutResId) {
        return new FramePositions().getPositions(layoutResId);
    }

    private void setSlots(int layoutResId) {
        this.layoutResId = layoutResId;
        float[][] found = slotAnchors(layoutResId);
        // A layout without positions gets zero slots rather than a null array, so onDraw and onTap
        // simply find no slots.
        anchors = found == null ? new float[0][] : found;
        filled = new boolean[anchors.length];
    }

    private void layoutFrame() {
        // With nothing to fit, frameRect is left empty and items placed against it get a zero-size
        // box.
        if (frameBitmap == null || screen == null) {
            frameRect.setEmpty();
            return;
        }
        // For example, a 1080x1920 screen and a 540x540 frame give scale min(2, 3.56) = 2. That
        // makes 1080x1080 at left 0 and top 420.
        float scale = Math.min((float) screen.x / frameBitmap.getWidth(),
                (float) screen.y / frameBitmap.getHeight());
        float w = frameBitmap.getWidth() * scale;
        float h = frameBitmap.getHeight() * scale;
        float left = (screen.x - w) / 2f;
        float top = (screen.y - h) / 2f;
        frameRect.set(left, top, left + w, top + h);
    }

    private ImageItem last() {
        return (ImageItem) images.get(images.size() - 1);
    }

    // The add icon's box of a slot, centred on its anchor, in view coordinates.
    private RectF iconRect(int slot) {
        // Anchors use the frame's own scale. For example, x 270 on a 540-wide frame fitted into
        // 0..1080 lands at 540.
        float x = frameRect.left + anchors[slot][0] * frameRect.width() / frameBitmap.getWidth();
        float y = frameRect.top + anchors[slot][1] * frameRect.height() / frameBitmap.getHeight();
        float hw = addIcon.getWidth() / 2f;
        float hh = addIcon.getHeight() / 2f;
        return new RectF(x - hw, y - hh, x + hw, y + hh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawItems(canvas, false);
        if (frameBitmap != null) {
            canvas.drawBitmap(frameBitmap, null, frameRect, bitmapPaint);
        }
        if (texture != null) {
            canvas.drawBitmap(texture, null, frameRect, bitmapPaint);
        }
        drawItems(canvas, true);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        // The add icons are drawn last, so no item or stroke covers an empty slot's icon.
        if (addIcon != null && frameBitmap != null) {
            for (int i = 0; i < anchors.length; i++) {
                if (!filled[i]) {
                    canvas.drawBitmap(addIcon, null, iconRect(i), bitmapPaint);
                }
            }
        }
    }

    private void drawItems(Canvas canvas, boolean stickers) {
        for (int i = 0; i < images.size(); i++) {
            ImageItem item = (ImageItem) images.get(i);
            if (item.isSticker() == stickers) {
                item.draw(canvas, bitmapPaint);
            }
        }
    }

    // The index of the top item under (x, y): stickers and text first, as they are drawn above.
    private int itemAt(float x, float y) {
        // Pass 0 checks stickers and pass 1 checks slot photos. Within a pass the last added item
        // is hit first, as it is drawn on top.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = images.size() - 1; i >= 0; i--) {
                ImageItem item = (ImageItem) images.get(i);
                if (item.isSticker() == (pass == 0) && item.contains(x, y)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void onTap(float x, float y) {
        if (addIcon != null && frameBitmap != null) {
            // An add icon takes the tap before any item under it.
            for (int i = 0; i < anchors.length; i++) {
                if (!filled[i] && iconRect(i).contains(x, y)) {
                    // Slots are reported counted from 1, while anchors and filled count from 0.
                    buttonListener.onFrameChosen(layoutResId, i + 1);
                    return;
                }
            }
        }
        int index = itemAt(x, y);
        if (index >= 0) {
            // index is the item's position in images, counting stickers and photos together.
            tapListener.onItemTap(images.get(index), new TouchInfo(x, y), index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // In draw mode every touch draws, so items can be neither moved nor tapped.
        if (drawMode) {
            switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Stroke stroke = new Stroke(drawColor, brushSize);
                stroke.path.moveTo(x, y);
                strokes.add(stroke);
                // Starting a stroke drops the redo history.
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The guard covers a move or up event that arrives without a down event in draw
                // mode.
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).path.lineTo(x, y);
                }
                break;
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = lastX = x;
            downY = lastY = y;
            tap = true;
            int index = itemAt(x, y);
            ImageItem item = index < 0 ? null : (ImageItem) images.get(index);
            // Only stickers and items marked draggable follow the finger. Other slot photos stay
            // where they are.
            moving = item != null && (item.isSticker() || item.draggable) ? item : null;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            tap = false;
            // Scale and angle are measured against the start of the two-finger gesture, so
            // repeated moves do not add up errors.
            if (moving != null && event.getPointerCount() == 2) {
                startSpan = span(event);
                startAngle = angle(event);
                startScale = moving.scale;
                startItemAngle = moving.angle;
                // The drag restarts from the midpoint, so the item does not jump when the second
                // finger lands.
                lastX = (event.getX(0) + event.getX(1)) / 2f;
                lastY = (event.getY(0) + event.getY(1)) / 2f;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            // The distance is measured with the first pointer's position from the down event.
            if (Math.hypot(x - downX, y - downY) > touchSlop) {
                tap = false;
            }
            if (moving != null && !tap) {
                if (event.getPointerCount() >= 2) {
                    float mx = (event.getX(0) + event.getX(1)) / 2f;
                    float my = (event.getY(0) + event.getY(1)) / 2f;
                    moving.centerX += mx - lastX;
                    moving.centerY += my - lastY;
                    lastX = mx;
                    lastY = my;
                    if (startSpan > 0f) {
                        // For example, a span going from 100 to 150 with startScale 1 gives a
                        // scale of 1.5. A zero start span is skipped to avoid dividing by zero.
                        moving.scale = startScale * span(event) / startSpan;
                    }
                    // In degrees, from the angle between the first two pointers.
                    moving.angle = startItemAngle + angle(event) - startAngle;
                } else {
                    moving.centerX += x - lastX;
                    moving.centerY += y - lastY;
                    lastX = x;
                    lastY = y;
                }
                invalidate();
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
            // The finger that stays carries the drag on from where it is.
            int stays = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(stays);
            lastY = event.getY(stays);
            break;
        case MotionEvent.ACTION_UP:
            // A tap is only a touch that neither passed the slop nor had a second finger.
            if (tap) {
                onTap(x, y);
            }
            moving = null;
            break;
        case MotionEvent.ACTION_CANCEL:
            moving = null;
            break;
        }
        // Returning true for the down event is what makes the view receive the rest of the
        // gesture.
        return true;
    }

    /**
     * The distance between pointers 0 and 1, so at least two pointers are needed.
     */
    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    /**
     * Degrees from pointer 0 to pointer 1, between -180 and 180.
     */
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
                event.getX(1) - event.getX(0)));
    }

    // One freehand line, in the colour and width it was drawn with.
    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(int color, int width) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            // Round joins and caps keep sharp turns and stroke ends from showing corners.
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(width);
        }
    }
}
