package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles a tap on a texture option. The clicked view's id is used as an index into
 * AppState.textureIds, so ids must stay within that array's bounds.
 */
class OptionClickListener implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    OptionClickListener(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // The palette entry opens a color picker instead of applying a texture. The dialog starts
        // at -65536, which is opaque red as an ARGB int.
        if (AppState.textureIds[v.getId()] == R.drawable.adtext_palette) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.owner, -65536, true, new ColorPickedListener(this));
            dialog.show();
        } else if (AppState.textureIds[v.getId()] == R.drawable.changebackground) {
            // The blur is reset before picking a photo; the result is handled under request code
            // 320.
            this.owner.blurSeekBar.setProgress(0);
            this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 320);
        } else {
            // Resetting the seek bar first keeps a leftover blur radius from carrying over to the
            // new texture.
            this.owner.blurSeekBar.setProgress(0);
            AppState.textureBitmap = BitmapFactory.decodeResource(this.owner.getResources(), AppState.textureIds[v.getId()]);
            this.owner.textureResId = AppState.textureIds[v.getId()];
            this.owner.collageView.setTexture(this.owner.makeShadowBitmap(this.owner.createTileMaskBitmap(AppState.textureIds[v.getId()])));
        }
    }
}
