/*
 * Blur slider listener. Each progress change is only recorded in editor.textureMode. When the drag
 * ends, the texture is rebuilt from AppState.textureBitmap: blurred, cropped square, masked by the
 * frame, shadowed and set on the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.widget.SeekBar;

class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 editor;

    IntensitySeekBarListener(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 means no blur, so the raw source is used. textureMode then becomes 1, so a
        // later release without moving the bar blurs at level 1.
        if (editor.textureMode == 0) {
            editor.textureMode = 1;
            editor.textureBmp = AppState.textureBitmap;
        } else {
            editor.textureBmp = editor.applyBlur(AppState.textureBitmap,editor.textureMode);
        }

        Bitmap texInner = editor.cropToSquare(editor.textureBmp);
        Bitmap texComp = editor.maskWithFrame(texInner);
        Bitmap texFinal = editor.addBlurShadow(texComp);

        editor.frameView.setTexture(texFinal);
        editor.frameView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The costly bitmap rebuild waits for onStopTrackingTouch, so dragging stays smooth.
        editor.textureMode = progress;
    }
}
