package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows snap stickers and marks only the snap tab as selected.
 */
class SnapTabListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    SnapTabListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The sticker list is replaced first; the tab icons follow.
        owner.stickerAdapter.setStickers(StickerCategory.SNAP);
        // Only snapButton gets an up icon; every other tab gets its normal icon.
        owner.snapButton.setImageResource(R.drawable.button_out_snap_up);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.textStickerButton.setImageResource(R.drawable.button_stickertext);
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
