/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and turns touch gestures into
 * changes of the selected sticker's matrix. onInterceptTouchEvent claims a gesture only when it
 * starts on a sticker or icon; onTouchDown then fixes a TouchMode and snapshots the matrix; each
 * move rebuilds the matrix from that snapshot; and onTouchUp carries out delete, flip, click or
 * double tap and fires the listener. currentMode, handlingSticker, downMatrix and midPoint are
 * shared across these calls for the length of one gesture.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the editor's photo layers as children and draws its stickers over them, so drawing this
 * view draws the finished picture. A tap selects a sticker, one finger drags it, two fingers zoom
 * and rotate it; the selected sticker shows a border and corner icons: delete (top left), flip
 * (top right) and zoom/rotate (bottom right).
 */
public class StickerView extends FrameLayout {
    /**
     * List order is drawing order, so the last sticker is drawn on top and is the first one
     * hit-tested.
     */
    final List<Sticker> stickers = new ArrayList<Sticker>();
    private final CircleSticker deleteIcon;
    private final CircleSticker flipIcon;
    private final CircleSticker zoomIcon;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker's matrix as it was when the gesture (or its second finger) began; every
     * move is applied to this snapshot.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Scratch matrix for building the new placement before it is copied into the sticker.
     */
    private final Matrix moveMatrix = new Matrix();
    /**
     * Largest movement in pixels that still counts as a tap rather than a drag.
     */
    private final int touchSlop;

    /**
     * Set at the touch down and read at each move and at the lift; NONE makes moves do nothing.
     */
    private TouchMode currentMode = TouchMode.NONE;
    private Sticker handlingSticker;
    /**
     * The corner icon hit at the touch down, or null; a non-null value keeps a second finger from
     * starting a two-finger zoom.
     */
    private CircleSticker currentIcon;
    private StickerListener listener;
    private boolean locked;
    private boolean constrained;
    private float downX;
    private float downY;
    /**
     * Finger distance and angle (degrees) at the start of a zoom; transform divides by and
     * subtracts these.
     */
    private float oldDistance;
    private float oldRotation;
    /**
     * Pivot for scaling and rotation: the midpoint of the two fingers, or the sticker's mapped
     * centre for the zoom icon.
     */
    private PointF midPoint = new PointF();
    private Sticker lastClicked;
    /**
     * Event time of the last tap, compared with the double-tap timeout on the next tap.
     */
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        deleteIcon = new CircleSticker(context.getDrawable(R.drawable.sticker_icon_delete));
        flipIcon = new CircleSticker(context.getDrawable(R.drawable.sticker_icon_flip));
        zoomIcon = new CircleSticker(context.getDrawable(R.drawable.sticker_icon_zoom));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        iconPaint.setColor(Color.WHITE);
    }

    /**
     * Adds the sticker at the centre, scaled to half the view, and selects it.
     */
    public void addSticker(Sticker sticker) {
        // Needs the view laid out, since a width of 0 gives a scale of 0. For example, a 1000x800
        // view and a 400x200 sticker give min(2.5, 4) / 2 = 1.25, so the sticker becomes 500x250
        // around the view's centre.
        float scale = Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight()) / 2;
        Matrix matrix = sticker.getMatrix();
        // setTranslate resets the matrix, so any earlier placement of the sticker is discarded
        // before it is centred.
        matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        // Scaling about the view's centre keeps the already centred sticker centred.
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public void setCurrentSticker(Sticker sticker) {
        handlingSticker = sticker;
    }

    /**
     * A locked view hides the border and icons and ignores touches (used while saving).
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * A constrained view keeps the centre of a dragged sticker inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so every sticker lies over the photo layers.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            // Corners come as top-left, top-right, bottom-left, bottom-right.
            float[] p = handlingSticker.getMappedRectPoints();
            // The border runs top-left, top-right, bottom-right, bottom-left and back, so it
            // follows the sticker's corners even when the sticker is rotated or flipped.
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
            canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint);
            // Icons are re-placed at each draw because the sticker may have moved since the last
            // one; the bottom-left corner gets no icon.
            placeIcons(p);
            deleteIcon.drawCircle(canvas, iconPaint);
            flipIcon.drawCircle(canvas, iconPaint);
            zoomIcon.drawCircle(canvas, iconPaint);
        }
    }

    private void placeIcons(float[] p) {
        placeIcon(deleteIcon, p[0], p[1]);
        placeIcon(flipIcon, p[2], p[3]);
        placeIcon(zoomIcon, p[6], p[7]);
    }

    private static void placeIcon(CircleSticker icon, float x, float y) {
        // The centre is kept for hit testing in findIcon, and the matrix places the icon's image
        // so that it is centred on the corner.
        icon.setCenterX(x);
        icon.setCenterY(y);
        icon.getMatrix().setTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    private CircleSticker findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        // Icons are re-placed from the sticker's current matrix so the hit test does not depend on
        // when the view was last drawn.
        placeIcons(handlingSticker.getMappedRectPoints());
        for (CircleSticker icon : new CircleSticker[]{deleteIcon, flipIcon, zoomIcon}) {
            float dx = icon.getCenterX() - x;
            float dy = icon.getCenterY() - y;
            // Compares squared distance with squared radius, which avoids a square root; with a
            // radius of 30, a touch 20 px right and 20 px below the centre gives 800 <= 900 and
            // hits. When icons overlap, delete wins, then flip.
            if (dx * dx + dy * dy <= icon.getRadius() * icon.getRadius()) {
                return icon;
            }
        }
        return null;
    }

    /**
     * The topmost sticker under the point, or null.
     */
    private Sticker findSticker(float x, float y) {
        // Walks backwards so that, where stickers overlap, the topmost one wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains2(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A touch that starts on a sticker or an icon is ours; any other goes to the photo layers.
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (findIcon(event.getX(), event.getY()) != null
                    || findSticker(event.getX(), event.getY()) != null) {
                // Returning true on the down routes this and the rest of the gesture to
                // onTouchEvent instead of the children.
                return true;
            }
            // A touch elsewhere clears the selection.
            handlingSticker = null;
            // Redraws so the border and icons of the deselected sticker disappear.
            invalidate();
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, touches get FrameLayout's default handling and no sticker changes.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!onTouchDown(event)) {
                    // Returning false on the down means the rest of this gesture is not delivered
                    // here.
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The first two pointers set the baseline for a pinch; scale and angle are later
                // measured against these values.
                oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                // A second finger starts a pinch only when it lands on the selected sticker and
                // the gesture did not begin on an icon.
                if (handlingSticker != null && currentIcon == null
                        && handlingSticker.contains2(event.getX(1), event.getY(1))) {
                    // Re-snapshots the matrix so the pinch starts from where any one-finger drag
                    // has left the sticker.
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = TouchMode.ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == TouchMode.ZOOM_WITH_TWO_FINGER && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                // After either finger lifts, the mode becomes NONE, so the remaining finger no
                // longer drags the sticker.
                currentMode = TouchMode.NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                currentMode = TouchMode.NONE;
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        // DRAG is the default; hitting an icon replaces it, and an icon hit keeps the selected
        // sticker rather than looking one up.
        currentMode = TouchMode.DRAG;
        downX = event.getX();
        downY = event.getY();
        currentIcon = findIcon(downX, downY);
        if (currentIcon == deleteIcon) {
            currentMode = TouchMode.DELETE;
        } else if (currentIcon == flipIcon) {
            currentMode = TouchMode.FLIP_HORIZONTAL;
        } else if (currentIcon == zoomIcon) {
            currentMode = TouchMode.ZOOM_WITH_ICON;
            // The zoom icon pivots about the sticker's mapped centre, so the angle and distance
            // are measured from there to the finger.
            midPoint = handlingSticker.getMappedCenter();
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
        } else {
            // A down on empty space leaves handlingSticker null, and the down then returns false.
            handlingSticker = findSticker(downX, downY);
        }
        if (handlingSticker != null) {
            downMatrix.set(handlingSticker.getMatrix());
        }
        invalidate();
        return handlingSticker != null;
    }

    private void onTouchMove(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        switch (currentMode) {
            case DRAG:
                // Each move rebuilds the matrix from the snapshot plus the total offset since the
                // down, so small errors do not add up over many moves.
                moveMatrix.set(downMatrix);
                moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                handlingSticker.getMatrix().set(moveMatrix);
                if (constrained) {
                    constrain(handlingSticker);
                }
                break;
            case ZOOM_WITH_TWO_FINGER:
                // Guards against a move event that arrives with fewer than two pointers.
                if (event.getPointerCount() >= 2) {
                    transform(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                }
                break;
            case ZOOM_WITH_ICON:
                transform(distance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                        rotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
                break;
            default:
                break;
        }
    }

    /**
     * Scales and turns the sticker about midPoint from where it was at the touch down.
     */
    private void transform(float newDistance, float newRotation) {
        // For example, going from a distance of 100 to 150 scales by 1.5, and going from an angle
        // of 0 to 90 turns the sticker 90 degrees about midPoint.
        float scale = newDistance / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.getMatrix().set(moveMatrix);
    }

    /**
     * Only the mapped centre is kept inside the view, so most of the sticker can still hang
     * outside it; in a 1000 px wide view, a centre at x = 1100 is moved by dx = -100.
     */
    private void constrain(Sticker sticker) {
        PointF center = sticker.getMappedCenter();
        float dx = 0;
        float dy = 0;
        if (center.x < 0) {
            dx = -center.x;
        } else if (center.x > getWidth()) {
            dx = getWidth() - center.x;
        }
        if (center.y < 0) {
            dy = -center.y;
        } else if (center.y > getHeight()) {
            dy = getHeight() - center.y;
        }
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private void onTouchUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        if (sticker != null) {
            // Delete and flip act on the lift, wherever the finger ends, because the mode was
            // fixed at the down.
            if (currentMode == TouchMode.DELETE) {
                stickers.remove(sticker);
                handlingSticker = null;
                if (listener != null) {
                    listener.onStickerDeleted(sticker);
                }
            } else if (currentMode == TouchMode.FLIP_HORIZONTAL) {
                PointF center = sticker.getCenter();
                // preScale about the unmapped centre mirrors the sticker within its own
                // coordinates, so it flips in place even when it is rotated.
                sticker.getMatrix().preScale(-1, 1, center.x, center.y);
                sticker.setFlipped(!sticker.isFlipped());
                if (listener != null) {
                    listener.onStickerFlipped(sticker);
                }
            } else if (currentMode == TouchMode.ZOOM_WITH_ICON) {
                if (listener != null) {
                    listener.onStickerZoomFinished(sticker);
                }
            } else if (currentMode == TouchMode.DRAG) {
                // A tap means movement under the slop on both axes; anything larger is reported as
                // a finished drag.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    currentMode = TouchMode.CLICK;
                    // A double tap needs the same sticker tapped twice within the platform's
                    // double-tap timeout.
                    boolean doubleTap = sticker == lastClicked
                            && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout();
                    if (listener != null) {
                        listener.onStickerClicked(sticker);
                        if (doubleTap) {
                            listener.onDoubleTapped(sticker);
                        }
                    }
                    // A third tap starts a new pair.
                    lastClicked = doubleTap ? null : sticker;
                    lastClickTime = event.getEventTime();
                } else if (listener != null) {
                    listener.onStickerDragFinished(sticker);
                }
            }
        }
        // Resets the mode on every lift, including one that did nothing.
        currentMode = TouchMode.NONE;
        invalidate();
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float rotation(float x0, float y0, float x1, float y1) {
        // Gives degrees in the range -180 to 180; for example, from (0,0) to (0,10) gives 90. A
        // jump across the ±180 boundary changes the angle by 360, which leaves the result looking
        // the same.
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
