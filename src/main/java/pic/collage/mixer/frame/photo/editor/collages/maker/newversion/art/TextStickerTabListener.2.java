package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows text stickers and marks only the text tab as selected.
 */
class TextStickerTabListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    TextStickerTabListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The sticker list is replaced first; the tab icons follow.
        owner.stickerAdapter.setStickers(StickerCategory.TEXT);
        owner.snapButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // Only textStickerButton gets an up icon; every other tab gets its normal icon.
        owner.textStickerButton.setImageResource(R.drawable.button_stickers_text_up);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonsButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
