/*
 * Holds the container, icon and label views of one list row, together with the AlbumListAdapter
 * passed in when the holder is created.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View Holder
 */
class StickerItemViewHolder {

    public LinearLayout container;
    public ImageView icon;
    public TextView label;
    final AlbumListAdapter owner;

    StickerItemViewHolder(AlbumListAdapter owner) {
        this.owner = owner;
    }
}
