package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores taps while the owner's selectable flag is false.
 */
class AlbumPickerItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumPicker owner;

    AlbumPickerItemClickListener(AlbumPicker albumPicker) {
        this.owner = albumPicker;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (this.owner.selectable) {
            this.owner.selectBucket(position);
            // The position is taken as an index into buckets, so it must match the adapter's
            // order.
            this.owner.loadImages(((AlbumItem) this.owner.buckets.get(position)).bucketId);
            this.owner.showThumbnails = false;
        }
    }
}
