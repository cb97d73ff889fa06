/*
 * Handles taps on texture tiles. The tile view's id is used as an index into AppState.textureIds,
 * so each tile's id must lie within that array. A palette entry opens a color picker and a
 * change-background entry opens the photo picker; any other entry becomes the new texture.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TileSelectListener
  implements View.OnClickListener
{
  final CollageEditorActivity4 editor;
  
  TileSelectListener(CollageEditorActivity4 editor)
  {
    this.editor = editor;
  }
  
  @Override
  public void onClick(View view)
  {
    if (AppState.textureIds[view.getId()] == R.drawable.adtext_palette)
    {
      // The chosen color comes back through ColorPickCallback.onOk, which updates the frame and
      // the shared texture.
      new AmbilWarnaDialog(this.editor, -65536, true, new ColorPickCallback(this)).show();
      return;
    }
    if (AppState.textureIds[view.getId()] == R.drawable.changebackground)
    {
      this.editor.blurSeekBar.setProgress(0);
      // Request code 320 separates this background pick from the photo pick that uses 105.
      this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 320);
      return;
    }
    // The blur resets to zero first, and the decoded resource becomes the shared base that later
    // blurring reads, so a new texture starts unblurred.
    this.editor.blurSeekBar.setProgress(0);
    AppState.textureBitmap = BitmapFactory.decodeResource(this.editor.getResources(), AppState.textureIds[view.getId()]);
    this.editor.randomTextureId = AppState.textureIds[view.getId()];
    this.editor.frameView.setTexture(this.editor.createShadowBitmap(this.editor.buildTextureBitmap(AppState.textureIds[view.getId()])));
  }
}
