package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Sticker Emoticons Button Listener
 */
class StickerCategoryDClickListener implements View.OnClickListener {

    final EditorActivity owner;

    StickerCategoryDClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Switch the grid to emoticon stickers, then reset all buttons so that only emoticons
        // shows its "_up" icon. Every sibling listener must list the same buttons.
        owner.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
        owner.buttonSnap.setImageResource(R.drawable.button_out_snap);
        owner.buttonEmoji.setImageResource(R.drawable.button_stickers_emoji);
        owner.buttonText.setImageResource(R.drawable.button_stickertext);
        owner.buttonLove.setImageResource(R.drawable.button_stickers_love);
        // This is the only "_up" icon in this handler.
        owner.buttonEmoticons.setImageResource(R.drawable.button_stickers_emoticons_up);
        owner.buttonFood.setImageResource(R.drawable.button_stickers_food);
        owner.buttonFlower.setImageResource(R.drawable.button_stickers_flower);
        owner.buttonHand.setImageResource(R.drawable.button_stickers_hand);
        owner.buttonComic.setImageResource(R.drawable.button_stickers_comic);
        owner.buttonVector.setImageResource(R.drawable.button_stickers_vector);
        owner.buttonFlag.setImageResource(R.drawable.button_stickers_flag);
        owner.buttonExtra.setImageResource(R.drawable.button_stickers_extra);
    }
}
