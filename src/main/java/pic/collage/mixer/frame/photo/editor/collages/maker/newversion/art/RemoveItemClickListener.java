/*
 * Click handler that deletes a given item from the frame view, redraws the frame and then closes
 * the dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener
  implements View.OnClickListener
{
  final CollageEditorActivity4 editor;
  private final Object item;
  private final Dialog dialog;
  
  RemoveItemClickListener(CollageEditorActivity4 editor, Object item, Dialog dialog)
  {
    this.editor = editor;
    this.item = item;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.editor.frameView.removeItem(this.item);
    // Invalidate schedules a redraw, so the frame is painted without the removed item.
    this.editor.frameView.invalidate();
    this.dialog.dismiss();
  }
}
