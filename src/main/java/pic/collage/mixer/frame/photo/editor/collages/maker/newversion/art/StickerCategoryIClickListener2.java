package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Sticker Vector Button Listener
 */
class StickerCategoryIClickListener2 implements View.OnClickListener {
    final EditorActivity owner;

    StickerCategoryIClickListener2(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Switch the grid to vector stickers first, then redraw every category button so that only
        // the vector button shows its "_up" icon. Adding a category button means updating every
        // listener like this one.
        owner.stickerAdapter.setStickers(StickerCategory.VECTOR);
        owner.buttonSnap.setImageResource(R.drawable.button_out_snap);
        owner.buttonEmoji.setImageResource(R.drawable.button_stickers_emoji);
        owner.buttonText.setImageResource(R.drawable.button_stickertext);
        owner.buttonLove.setImageResource(R.drawable.button_stickers_love);
        owner.buttonEmoticons.setImageResource(R.drawable.button_stickers_emoticons);
        owner.buttonFood.setImageResource(R.drawable.button_stickers_food);
        owner.buttonFlower.setImageResource(R.drawable.button_stickers_flower);
        owner.buttonHand.setImageResource(R.drawable.button_stickers_hand);
        owner.buttonComic.setImageResource(R.drawable.button_stickers_comic);
        // This is the only "_up" icon in this handler. It marks vector as the selected category.
        owner.buttonVector.setImageResource(R.drawable.button_stickers_vector_up);
        owner.buttonFlag.setImageResource(R.drawable.button_stickers_flag);
        owner.buttonExtra.setImageResource(R.drawable.button_stickers_extra);

    }
}
