/*
 * Loads the SNAP category into the sticker adapter. It then sets each of the twelve category
 * buttons so the snap button uses button_out_snap_up and the others their plain images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Sticker Snap Button Listener
 */
class StickerCategoryFourClickListener implements View.OnClickListener {
    final EditorActivity owner;

    StickerCategoryFourClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The adapter gets its category first. Because all twelve images are rewritten, any
        // earlier highlight is removed regardless of which button set it.
        owner.stickerAdapter.setStickers(StickerCategory.SNAP);
        // The only _up image assigned on this click.
        owner.snapButton.setImageResource(R.drawable.button_out_snap_up);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.textButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
