/*
 * Reacts to sticker view events. A tap on a text sticker makes it the current sticker and redraws
 * the view; every other event, and any tap on another sticker type, is only logged under the
 * activity's tag.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.util.Log;

class StickerEventListener2 implements StickerListener {
    final PipEditorActivity activity;

    StickerEventListener2(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker types fall through to the log line without changing the current sticker.
        if (sticker instanceof TextSticker) {
            activity.stickerView.setCurrentSticker(sticker);
            // Forces a redraw so the change of current sticker shows on screen.
            activity.stickerView.invalidate();
        }
        Log.d(PipEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) { Log.d(PipEditorActivity.TAG, "onStickerDeleted"); }

    @Override
    public void onStickerDragFinished(Sticker sticker) { Log.d(PipEditorActivity.TAG, "onStickerDragFinished"); }

    @Override
    public void onStickerZoomFinished(Sticker sticker) { Log.d(PipEditorActivity.TAG, "onStickerZoomFinished"); }

    @Override
    public void onStickerFlipped(Sticker sticker) { Log.d(PipEditorActivity.TAG, "onStickerFlipped"); }

    @Override
    public void onDoubleTapped(Sticker sticker) { Log.d(PipEditorActivity.TAG, "onDoubleTapped: double tap will be with two click"); }
}
