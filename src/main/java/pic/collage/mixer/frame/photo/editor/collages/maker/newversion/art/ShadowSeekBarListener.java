/*
 * Blurs the shared photo by the seek bar amount and shows the result in all five canvas image
 * layers and in the masked view. The value is only stored while dragging; the blur runs once, on
 * release.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditorActivity editor;

    ShadowSeekBarListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (editor.blurRadius == 0) {
            // Position 0 means no blur: the original photo is used as is, and the stored radius
            // becomes 1 rather than 0.
            editor.blurRadius = 1;
            editor.blurredBitmap = AppState.photoBitmap;
        } else {
            // Blur original image
            editor.blurredBitmap = editor.blurBitmap(AppState.photoBitmap, editor.blurRadius);
        }

        editor.canvasImageOne.setImageBitmap(editor.blurredBitmap);
        editor.canvasImageTwo.setImageBitmap(editor.blurredBitmap);
        editor.canvasImageThree.setImageBitmap(editor.blurredBitmap);
        editor.canvasImageFour.setImageBitmap(editor.blurredBitmap);
        editor.canvasImageFive.setImageBitmap(editor.blurredBitmap);
        // The mask is reapplied with the same bitmap so it matches the layers above.
        editor.applyMask(editor.maskView, editor.maskResId, editor.blurredBitmap);
    }
}
