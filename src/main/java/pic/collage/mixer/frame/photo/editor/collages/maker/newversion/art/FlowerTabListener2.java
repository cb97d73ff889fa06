package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the flower sticker category and highlights only its tab. Every tab icon is set again
 * here, so the tab list must stay the same across all twelve tab listeners.
 */
class FlowerTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    FlowerTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Switches the pager to flower stickers before the tab icons are refreshed.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.FLOWER);
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        // Only the flower tab uses its "_up" drawable; the other tabs are reset to their normal
        // icons.
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower_up);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
