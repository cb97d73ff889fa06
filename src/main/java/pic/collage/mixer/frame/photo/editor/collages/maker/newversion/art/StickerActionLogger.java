/*
 * Listens to sticker view events. Only a click does any work: a clicked text sticker becomes the
 * current one and the view is redrawn. Every event, including that click, writes a debug log line
 * under the editor's tag.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.util.Log;

class StickerActionLogger implements StickerListener {
    final TextEditorActivity editor;

    StickerActionLogger(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker kinds are logged but not selected here.
        if (sticker instanceof TextSticker) {
            editor.stickerView.setCurrentSticker(sticker);
            // invalidate forces a redraw so the new selection shows at once.
            editor.stickerView.invalidate();
        }
        Log.d(TextEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
