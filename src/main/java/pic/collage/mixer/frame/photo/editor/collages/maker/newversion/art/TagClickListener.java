/*
 * Font list click handler that passes the label's tag object to the adapter's callback through
 * onFontSelected; the clicked view itself is not passed on.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.TextView;

class TagClickListener
  implements View.OnClickListener
{
  final FontListAdapter adapter;
  private final TextView label;
  
  TagClickListener(FontListAdapter adapter, TextView label)
  {
    this.adapter = adapter;
    this.label = label;
  }
  
  @Override
  public void onClick(View view)
  {
    this.adapter.callback.onFontSelected(this.label.getTag());
  }
}
