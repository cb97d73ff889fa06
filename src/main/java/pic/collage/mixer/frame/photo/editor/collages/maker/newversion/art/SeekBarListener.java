/*
 * Slider listener for texture blur. While the user drags, it only records the progress in
 * textureStyle. On release it rebuilds the collage texture from AppState.textureBitmap: blurred by
 * that amount, cropped square, masked, shadowed and then redrawn.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class SeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final CollageEditorActivity2 editor;

    SeekBarListener(CollageEditorActivity2 editor)
    {
        super();
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser)
    {
        editor.textureStyle = progress;
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar)
    {
        // zero progress uses the current bitmap unblurred
        if (editor.textureStyle == 0)
        {
            // After a release at 0, textureStyle is left at 1 until the next progress change, and
            // applyBlur is skipped. For example, a release at 5 calls applyBlur with 5.
            editor.textureStyle = 1;
            editor.textureBitmap = AppState.textureBitmap;
        }
        else
        {
            editor.textureBitmap = editor.applyBlur(AppState.textureBitmap, editor.textureStyle);
        }
        // The steps run in this order: cropSquare, then maskWithBitmap, then blurShadow.
        // invalidate then makes the new texture appear at once.
        editor.collageView.setTexture(editor.blurShadow(editor.maskWithBitmap(editor.cropSquare(editor.textureBitmap))));
        editor.collageView.invalidate();
    }
}
