package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Sticker Extra Button Listener
 */
class StickerCategoryKClickListener2 implements View.OnClickListener {
    final EditorActivity owner;

    StickerCategoryKClickListener2(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Switch the grid to extra stickers, then reset all buttons so that only the extra button
        // shows its "_up" icon. Every sibling listener must list the same buttons.
        owner.stickerAdapter.setStickers(StickerCategory.EXTRA);
        owner.buttonSnap.setImageResource(R.drawable.button_out_snap);
        owner.buttonEmoji.setImageResource(R.drawable.button_stickers_emoji);
        owner.buttonText.setImageResource(R.drawable.button_stickertext);
        owner.buttonLove.setImageResource(R.drawable.button_stickers_love);
        owner.buttonEmoticons.setImageResource(R.drawable.button_stickers_emoticons);
        owner.buttonFood.setImageResource(R.drawable.button_stickers_food);
        owner.buttonFlower.setImageResource(R.drawable.button_stickers_flower);
        owner.buttonHand.setImageResource(R.drawable.button_stickers_hand);
        owner.buttonComic.setImageResource(R.drawable.button_stickers_comic);
        owner.buttonVector.setImageResource(R.drawable.button_stickers_vector);
        owner.buttonFlag.setImageResource(R.drawable.button_stickers_flag);
        // This is the only "_up" icon in this handler. It marks extra as the selected category.
        owner.buttonExtra.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
