package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the emoji sticker category and makes its tab the only one drawn in the pressed state, so
 * every other tab gets its normal image back.
 */
class EmojiTabClickListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    EmojiTabClickListener(StickerEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // The adapter is switched before the tab images change, so the grid and the highlighted
        // tab always name the same category.
        this.activity.stickerAdapter.setStickers(StickerCategory.EMOJI);
        // Only this tab uses an "_up" image. Every other tab must be reset here, or two tabs would
        // look selected.
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
