/*
 * Passes StickerView's sticker callbacks on to the photo collage editor; it reads
 * editor.stickerView at each click, so that field must be set before any sticker is tapped.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.util.Log;

/**
 * Sticker events of PhotoCollageEditorActivity; only a click on a text sticker changes anything
 * (it selects it), the other events are only logged.
 */
class StickerOperationListener implements StickerListener {
    final PhotoCollageEditorActivity editor;

    StickerOperationListener(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only a TextSticker is made current here, and a redraw is requested for it; a tap on any
        // other kind of sticker falls through to the log line alone.
        if (sticker instanceof TextSticker) {
            editor.stickerView.setCurrentSticker(sticker);
            // Redraws so the border and corner icons appear around the sticker just made current.
            editor.stickerView.invalidate();
        }
        // Logged for every clicked sticker, text or not.
        Log.d(PhotoCollageEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(PhotoCollageEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(PhotoCollageEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(PhotoCollageEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(PhotoCollageEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(PhotoCollageEditorActivity.TAG, "onDoubleTapped");
    }
}
