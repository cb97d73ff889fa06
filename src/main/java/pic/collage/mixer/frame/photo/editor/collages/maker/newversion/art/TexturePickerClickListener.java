package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

/**
 * Handles a texture choice in three ways: a palette entry opens a color picker, a
 * change-background entry opens the photo picker, and any other entry is used as a tiled texture.
 */
class TexturePickerClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    TexturePickerClickListener(CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onClick(View v) {
        // view ids double as indices into the texture resource table
        if (AppState.textureIds[v.getId()] == R.drawable.adtext_palette) {
            yuku.ambilwarna.a picker = new yuku.ambilwarna.a(editor, Color.RED, true, new FillColorCallback(TexturePickerClickListener.this));
            picker.d();
        } else if (AppState.textureIds[v.getId()] == R.drawable.changebackground) {
            // The blur bar goes back to zero because a new source replaces the bitmap it was
            // blurring.
            editor.blurBar.setProgress(0);
            Intent picker = new Intent(editor, PhotoPickerActivity.class);
            // Request code 320 is how the result from the photo picker is recognised when it
            // returns.
            editor.startActivityForResult(picker, 320);
        } else {
            editor.blurBar.setProgress(0);
            // The source bitmap is replaced so later texture seek bar changes start from this
            // texture.
            AppState.textureBitmap = BitmapFactory.decodeResource(editor.getResources(), AppState.textureIds[v.getId()]);
            editor.textureResId = AppState.textureIds[v.getId()];
            editor.frameView.setTexture(editor.createShadow(editor.createTiledTexture(AppState.textureIds[v.getId()])));
        }
    }
}
