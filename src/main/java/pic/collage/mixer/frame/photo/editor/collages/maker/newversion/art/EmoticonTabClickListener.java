package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the emoticon sticker category and highlights only the emoticon tab. Every sibling tab is
 * reset to unpressed.
 */
class EmoticonTabClickListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    EmoticonTabClickListener(StickerEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
        // The reset list must cover every tab, or a previously highlighted tab would stay pressed.
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        // Only the emoticon tab gets an "_up" image here. The sibling listeners restore the plain
        // one.
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons_up);
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
