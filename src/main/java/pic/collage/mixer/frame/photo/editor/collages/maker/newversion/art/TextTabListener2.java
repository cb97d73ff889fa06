package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the text sticker category and highlights only its tab. This file covers all twelve tabs,
 * so any new tab must be added here too.
 */
class TextTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    TextTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Switches the pager to text stickers before the tab icons are updated.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.TEXT);
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        // The selected text icon is "button_stickers_text_up", while its normal icon is
        // "button_stickertext"; the two names follow different patterns.
        this.owner.textTab.setImageResource(R.drawable.button_stickers_text_up);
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
