/*
 * Tap handler for the love tab of CollageEditorActivity5's sticker panel. It gives the shared
 * stickerAdapter the LOVE array, so the grid redraws with those stickers. It then resets the icons
 * of all twelve tab views, so the result is the same whatever tab was showing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryLoveListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    StickerCategoryLoveListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // setStickers notifies the grid, so no new adapter or extra refresh is needed.
        owner.stickerAdapter.setStickers(StickerCategory.LOVE);
        owner.snapNewView.setImageResource(R.drawable.button_out_snap);
        owner.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapView.setImageResource(R.drawable.button_stickertext);
        // Only loveView gets an up icon; every other tab gets its normal icon.
        owner.loveView.setImageResource(R.drawable.button_stickers_love_up);
        owner.emoticonView.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodView.setImageResource(R.drawable.button_stickers_food);
        owner.flowerView.setImageResource(R.drawable.button_stickers_flower);
        owner.handView.setImageResource(R.drawable.button_stickers_hand);
        owner.comicView.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorView.setImageResource(R.drawable.button_stickers_vector);
        owner.flagView.setImageResource(R.drawable.button_stickers_flag);
        owner.extraView.setImageResource(R.drawable.button_stickers_extra);
    }
}
