/*
 * Callbacks for sticker events, each given the affected Sticker: click, delete, end of drag, flip,
 * end of zoom and double tap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public interface StickerListener {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
