package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the emoticons sticker category and highlights only its tab. Each tab listener sets all
 * twelve icons itself, so keep the tab list the same in every one of them.
 */
class EmoticonsTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    EmoticonsTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Switches the pager to emoticon stickers before the tab icons change.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.EMOTICONS);
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        // Only the emoticons tab shows its "_up" drawable; the remaining tabs are reset to normal.
        this.owner.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons_up);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
