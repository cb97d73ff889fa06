package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the vector sticker category and highlights only its tab. Like each tab listener, it sets
 * all twelve icons, so changing the set of tabs affects every listener.
 */
class VectorTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    VectorTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Switches the pager to vector stickers before the tab icons are updated.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.VECTOR);
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        // Only the vector tab is drawn in its "_up" state; the other eleven tabs are set back to
        // normal.
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector_up);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
