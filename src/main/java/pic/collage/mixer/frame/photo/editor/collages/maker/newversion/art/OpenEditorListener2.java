/*
 * Closes the dialog, then opens CollageEditorActivity6 on the chosen item's file path and shows an
 * interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener2
  implements View.OnClickListener
{
  final CollageEditorActivity4 editor;
  private final Dialog dialog;
  private final Object item;
  
  OpenEditorListener2(CollageEditorActivity4 editor, Dialog dialog, Object item)
  {
    this.editor = editor;
    this.dialog = dialog;
    this.item = item;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
    Intent intent = new Intent(this.editor, CollageEditorActivity6.class);
    // item must be an ImageItem, or the cast throws ClassCastException; the path travels under the
    // "inputpath" extra.
    intent.putExtra("inputpath", ((ImageItem)this.item).getPath());
    // Request code 101 lets the editor recognize this result in onActivityResult.
    this.editor.startActivityForResult(intent, 101);
    this.editor.showInterstitial();
  }
}
