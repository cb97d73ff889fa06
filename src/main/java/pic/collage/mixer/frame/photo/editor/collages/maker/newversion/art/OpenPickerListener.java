/*
 * Closes the dialog and launches PhotoPickerActivity for a result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenPickerListener
  implements View.OnClickListener
{
  final CollageEditorActivity4 editor;
  private final Dialog dialog;
  
  OpenPickerListener(CollageEditorActivity4 editor, Dialog dialog)
  {
    this.editor = editor;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
    // Request code 105 marks this pick; TileSelectListener opens the same picker with 320, so the
    // two results can be told apart.
    this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 105);
  }
}
