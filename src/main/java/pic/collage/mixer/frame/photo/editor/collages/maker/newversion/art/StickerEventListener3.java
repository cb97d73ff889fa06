/*
 * Receives sticker events from the editor's sticker view. A click on a text sticker makes it the
 * view's current sticker and triggers a redraw. Every event, including that click, is also logged
 * under the editor's tag. Delete, drag, zoom, flip and double-tap only log and change no state.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.util.Log;

class StickerEventListener3 implements StickerListener {
    final StickerEditorActivity editor;

    StickerEventListener3(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // Only text stickers are selected; the view is invalidated so the selection is redrawn
            // at once.
            editor.stickerView.setCurrentSticker(sticker);
            editor.stickerView.invalidate();
        }

        // This log line runs for every clicked sticker, including ones that are not text and so
        // are not selected.
        Log.d(StickerEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Deletion is only logged; no editor state is updated when a sticker is removed.
        Log.d(StickerEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
