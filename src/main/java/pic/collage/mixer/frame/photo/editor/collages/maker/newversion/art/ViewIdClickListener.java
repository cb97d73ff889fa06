/*
 * Click handler that reads the id of the ImageView given to its constructor, rather than the
 * clicked view, and selects that position in the owner's grid adapter.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

class ViewIdClickListener implements View.OnClickListener {
    final StickerPagerAdapter owner;
    private final ImageView view;

    ViewIdClickListener(StickerPagerAdapter owner, ImageView v) {
        this.owner = owner;
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        int pos = this.view.getId();
        owner.gridAdapter.selectItem(pos);
    }
}
