package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Posted so the grid scrolls smoothly to the given position when it runs.
 */
class ScrollToPositionRunnable implements Runnable {
    private final int position;
    final AlbumPicker owner;

    ScrollToPositionRunnable(AlbumPicker albumPicker, int i) {
        this.owner = albumPicker;
        this.position = i;
    }

    @Override
    public void run() {
        this.owner.grid.smoothScrollToPosition(this.position);
    }
}
