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
            this.owner.checkCompat(position);
            // The position is taken as an index into albumItems, so it must match the adapter's
            // order.
            this.owner.loadAlbum(((AlbumItem) this.owner.albumItems.get(position)).albumId);
            this.owner.pickerOpen = false;
        }
    }
}
