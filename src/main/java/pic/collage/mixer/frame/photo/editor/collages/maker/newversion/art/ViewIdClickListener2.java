/*
 * On click, sends the id of the ImageView stored at construction, not the id of the clicked view,
 * to the adapter's callback as the chosen text color.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

class ViewIdClickListener2 implements View.OnClickListener {
    final ColorGridAdapter owner;
    private final ImageView view;

    ViewIdClickListener2(ColorGridAdapter colorGridAdapter, ImageView imageView) {
        this.owner = colorGridAdapter;
        this.view = imageView;
    }

    @Override
    public void onClick(View v) {
        this.owner.callback.onTextColorSelected(this.view.getId());
    }
}
