package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.AbsListView;

/**
 * Turns the album covers back on once the user scrolls the album list.
 */
class AlbumScrollListener implements AbsListView.OnScrollListener {
    final AlbumPicker owner;

    AlbumScrollListener(AlbumPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This is set on every scroll-state change, including the return to idle; nothing here
        // clears it again.
        owner.showThumbnails = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
