/*
 * Click listener whose only action is closing its dialog, regardless of the clicked view; the
 * editor reference is stored next to the dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener
  implements View.OnClickListener
{
  final CollageEditorActivity4 editor;
  private final Dialog dialog;
  
  DismissDialogListener(CollageEditorActivity4 editor, Dialog dialog)
  {
    this.editor = editor;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
