/*
 * Receives events from the sticker view. A click on a TextSticker makes it the current sticker and
 * redraws the view. Each event, including that click, writes a debug log line under
 * CollageEditorActivity11.TAG.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.util.Log;

class StickerEventListener implements StickerListener {
    final CollageEditorActivity11 owner;

    StickerEventListener(CollageEditorActivity11 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Clicks on other sticker types do not change the current sticker here; they are only
        // logged.
        if (sticker instanceof TextSticker) {
            this.owner.stickerView.setCurrentSticker(sticker);
            // invalidate forces a redraw, so the newly current sticker is drawn at once.
            this.owner.stickerView.invalidate();
        }
        Log.d(CollageEditorActivity11.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
