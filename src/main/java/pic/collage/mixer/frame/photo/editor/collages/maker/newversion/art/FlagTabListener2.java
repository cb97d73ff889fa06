package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the flag sticker category and highlights only its tab. All twelve icons are reset here,
 * so keep the tab list in step with the other tab listeners.
 */
class FlagTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    FlagTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Switches the pager to flag stickers before the tab icons change.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.FLAG);
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        // Only the flag tab uses its "_up" drawable; all remaining tabs return to their normal
        // icons.
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag_up);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
