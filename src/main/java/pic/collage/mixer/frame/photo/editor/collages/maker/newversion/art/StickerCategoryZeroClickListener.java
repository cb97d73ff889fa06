package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Sticker Emoji Button Listener
 */
class StickerCategoryZeroClickListener implements View.OnClickListener {
    final EditorActivity owner;

    StickerCategoryZeroClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Switch the grid to emoji stickers, then reset all buttons so that only emoji shows its
        // "_up" icon. Every sibling listener must list the same buttons.
        owner.stickerAdapter.setStickers(StickerCategory.EMOJI);
        // This is the only "_up" icon in this handler.
        owner.buttonEmoji.setImageResource(R.drawable.button_stickers_emoji_up);
        owner.buttonSnap.setImageResource(R.drawable.button_out_snap);
        owner.buttonText.setImageResource(R.drawable.button_stickertext);
        owner.buttonLove.setImageResource(R.drawable.button_stickers_love);
        owner.buttonEmoticons.setImageResource(R.drawable.button_stickers_emoticons);
        owner.buttonFood.setImageResource(R.drawable.button_stickers_food);
        owner.buttonFlower.setImageResource(R.drawable.button_stickers_flower);
        owner.buttonHand.setImageResource(R.drawable.button_stickers_hand);
        owner.buttonComic.setImageResource(R.drawable.button_stickers_comic);
        owner.buttonVector.setImageResource(R.drawable.button_stickers_vector);
        owner.buttonFlag.setImageResource(R.drawable.button_stickers_flag);
        owner.buttonExtra.setImageResource(R.drawable.button_stickers_extra);
    }
}
