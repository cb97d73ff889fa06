package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

// A photo, sticker or text bitmap shown by CustomFrameView. It is drawn centred at (centerX,
// centerY) in view coordinates, scaled and rotated about its centre; a slot photo is clipped to
// its group's outline.
public class ImageItem {

    final Bitmap bitmap;
    float centerX;
    float centerY;
    float scale = 1f;
    float angle;
    boolean draggable;

    private final float density;
    private RectF rect;
    private String path;
    private CollageItemGroup group;
    private boolean sticker;
    private boolean border;

    public ImageItem(Bitmap bitmap, Resources res) {
        this.bitmap = bitmap;
        this.density = res.getDisplayMetrics().density;
        // At scale 1 and with no angle, the item starts drawn at the view's top-left corner at its
        // own size until fit or a move places it.
        this.centerX = bitmap.getWidth() / 2f;
        this.centerY = bitmap.getHeight() / 2f;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    // The outline of the slot this photo fills, in view coordinates; null for a free item.
    public Path getClipPath() {
        return group == null ? null : group.clip;
    }

    public CollageItemGroup getGroup() {
        return group;
    }

    // Takes the placement of the group: the item is fitted into its box again (cropped to fill a
    // slot, or kept whole for a free item).
    public void setGroup(CollageItemGroup group) {
        this.group = group;
        if (group != null) {
            fit(group.bounds, group.clip != null);
        }
    }

    // True for stickers and text, false for slot photos.
    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public boolean isSticker() {
        return sticker;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    // Slot photos are set false; an item the user may move is a sticker or draggable.
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    // Centres the item in box, scaled to cover it (crop) or to fit inside it, upright.
    void fit(RectF box, boolean crop) {
        // Example: a 1000x500 bitmap in a 300x300 box gives sx 0.3 and sy 0.6. Crop takes 0.6
        // (600x300, sides clipped); fit takes 0.3 (300x150).
        float sx = box.width() / bitmap.getWidth();
        float sy = box.height() / bitmap.getHeight();
        scale = crop ? Math.max(sx, sy) : Math.min(sx, sy);
        // Fitting also clears any rotation.
        angle = 0f;
        centerX = box.centerX();
        centerY = box.centerY();
    }

    Matrix matrix() {
        // The bitmap is first centred on the origin so that scaling and rotation turn about its
        // middle, then it is moved to (centerX, centerY).
        Matrix m = new Matrix();
        m.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        m.postScale(scale, scale);
        m.postRotate(angle);
        m.postTranslate(centerX, centerY);
        return m;
    }

    void draw(Canvas canvas, Paint paint) {
        // save and restore undo both the clip and the matrix, so later items draw unaffected.
        canvas.save();
        // The clip is set before concat, so the path stays in view coordinates while the bitmap is
        // transformed.
        if (getClipPath() != null) {
            canvas.clipPath(getClipPath());
        }
        canvas.concat(matrix());
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        if (border) {
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            line.setColor(0xFFFFFFFF);
            // The stroke is drawn after concat, so dividing by scale keeps it 2 dp on screen. At
            // density 3 and scale 0.5 that is 12 bitmap pixels.
            line.setStrokeWidth(2f * density / scale);
            canvas.drawRect(0f, 0f, bitmap.getWidth(), bitmap.getHeight(), line);
        }
        canvas.restore();
    }

    // Whether the view point (x, y) is on the item: inside its slot outline for a slot photo,
    // inside its turned and scaled bitmap otherwise.
    boolean contains(float x, float y) {
        Path clip = getClipPath();
        if (clip != null) {
            RectF b = new RectF();
            clip.computeBounds(b, true);
            Region region = new Region();
            // The clip region is the path's bounds rounded outward, so setPath loses no edge
            // pixels.
            region.setPath(clip, new Region((int) Math.floor(b.left), (int) Math.floor(b.top),
                    (int) Math.ceil(b.right), (int) Math.ceil(b.bottom)));
            // x and y are truncated to whole pixels for the region test.
            return region.contains((int) x, (int) y);
        }
        Matrix inverse = new Matrix();
        matrix().invert(inverse);
        float[] p = { x, y };
        inverse.mapPoints(p);
        // Points exactly on the bitmap's edges count as on the item.
        return p[0] >= 0f && p[1] >= 0f && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }
}
