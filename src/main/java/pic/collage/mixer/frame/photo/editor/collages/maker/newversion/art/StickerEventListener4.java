/*
 * Reacts to sticker-view events. A click on a text sticker makes it the current sticker and
 * redraws the view. Every event, including deletes, drag and zoom ends, flips and double taps,
 * writes a debug log under EditorActivity.TAG.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.util.Log;

// The Listener of Sticker View Event
class StickerEventListener4 implements StickerListener {
    final EditorActivity owner;

    StickerEventListener4(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Stickers of other types are not made current here; for them only the log line runs.
        if (sticker instanceof TextSticker) {
            owner.stickerView.setCurrentSticker(sticker);
            // invalidate requests a redraw so the view reflects the newly set current sticker.
            owner.stickerView.invalidate();
        }
        Log.d(EditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(EditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(EditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(EditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(EditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(EditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
