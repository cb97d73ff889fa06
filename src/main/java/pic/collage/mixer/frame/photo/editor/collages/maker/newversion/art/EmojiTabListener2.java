package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the emoji sticker category and shows its tab as the only highlighted one. Each tab
 * listener resets every tab icon, so adding a tab means updating all twelve listeners.
 */
class EmojiTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    EmojiTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // The adapter switches category before the icons change; the icon calls below only affect
        // tab appearance.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.EMOJI);
        // Only this tab gets its "_up" drawable; the other eleven are set to their normal state.
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji_up);
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap);
        this.owner.textTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
