package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the love sticker category and highlights only the love tab. The other tabs are reset to
 * their normal images.
 */
class LoveTabClickListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    LoveTabClickListener(StickerEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerCategory.LOVE);
        // Each tab must be reset explicitly. No shared state tracks which tab was selected before.
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        // This "_up" image marks love as the active category. The other listeners set the plain
        // love image back when they are clicked.
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love_up);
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
