package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the comic sticker category and highlights only its tab. Every tab icon is reset here, so
 * the tab list must match across all twelve tab listeners.
 */
class ComicTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    ComicTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Switches the pager to comic stickers before the tab icons are refreshed.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.COMIC);
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        // Only the comic tab gets its "_up" drawable; every other tab is reset to its normal icon.
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic_up);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
