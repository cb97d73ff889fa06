/*
 * When run, smoothly scrolls the picker's list view to the position fixed at construction.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class ScrollToPositionRunnable implements Runnable {
    final AlbumPicker panel;
    private final int position;
    ScrollToPositionRunnable(AlbumPicker panel, int position) { this.panel = panel; this.position = position; }
    @Override
    public void run() { panel.listView.smoothScrollToPosition(position); }
}
