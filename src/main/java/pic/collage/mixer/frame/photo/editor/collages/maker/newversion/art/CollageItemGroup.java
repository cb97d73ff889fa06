package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Path;
import android.graphics.RectF;

// The placement of an item in CustomFrameView: the slot it fills (outline in view coordinates,
// null for a free item) and the box it is fitted to. A photo that replaces another takes the old
// one's group, and with it the same slot.
public class CollageItemGroup {

    /**
     * The slot outline in view coordinates. A null value means the item is drawn without clipping.
     */
    final Path clip;
    /**
     * For a slot photo this is the outline's bounds. For a free item it is the box where the item
     * is currently drawn.
     */
    final RectF bounds;

    CollageItemGroup(Path clip, RectF bounds) {
        this.clip = clip;
        this.bounds = bounds;
    }
}
