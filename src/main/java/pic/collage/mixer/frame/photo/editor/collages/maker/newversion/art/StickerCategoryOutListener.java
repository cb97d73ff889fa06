/*
 * Tap handler for the snapNewView tab of CollageEditorActivity5's sticker panel. It loads
 * StickerCategory.SNAP into the shared stickerAdapter, the same list the dialog starts with. It
 * then sets every tab's icon, so the panel's look does not depend on the previous tab.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryOutListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    StickerCategoryOutListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Loading SNAP here returns the grid to its starting list after another tab was picked.
        owner.stickerAdapter.setStickers(StickerCategory.SNAP);
        // Only snapNewView gets an up icon; every other tab gets its normal icon.
        owner.snapNewView.setImageResource(R.drawable.button_out_snap_up);
        owner.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        // snapView is a different tab, the one that loads TEXT; only snapNewView loads SNAP.
        owner.snapView.setImageResource(R.drawable.button_stickertext);
        owner.loveView.setImageResource(R.drawable.button_stickers_love);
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
