package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Posted so the album list scrolls smoothly to the given position when it runs.
 */
class BucketScrollRunnable implements Runnable {
    private final int position;
    final AlbumPicker owner;

    BucketScrollRunnable(AlbumPicker albumPicker, int i) {
        this.owner = albumPicker;
        this.position = i;
    }

    @Override
    public void run() {
        // The position was fixed at construction, so list changes made after posting are not
        // reflected.
        this.owner.listView.smoothScrollToPosition(this.position);
    }
}
