/*
 * Focus listener that hides the editor's soft keyboard when the watched view loses focus; gaining
 * focus does nothing here.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EditorFocusLossListener
  implements View.OnFocusChangeListener
{
  final CollageEditorActivity4 editor;
  
  EditorFocusLossListener(CollageEditorActivity4 editor)
  {
    this.editor = editor;
  }
  
  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (!hasFocus) {
      this.editor.hideKeyboard();
    }
  }
}
