/*
 * Blurs the main photo from a slider. The level is recorded while the slider moves, but blurring
 * runs once when the thumb is released. The result is kept in the editor's blurredBitmap and shown
 * in the photo view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class FilterStrengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity editor;

    FilterStrengthSeekListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A level of 0 shows the original shared photo unblurred and stores 1 in blurLevel. Any
        // other level is passed to blurBitmap, so releasing at 5 calls blurBitmap(photo, 5).
        if (editor.blurLevel == 0) {
            editor.blurLevel = 1;
            editor.blurredBitmap = AppState.photoBitmap;
        } else {
            editor.blurredBitmap = editor.blurBitmap(AppState.photoBitmap, editor.blurLevel);
        }
        editor.photoView.setImageBitmap(editor.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the value is stored here; it avoids blurring the whole bitmap on every step of a
        // drag.
        editor.blurLevel = progress;
    }
}
