package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the snap sticker category. The snap tab is highlighted and all other tabs are drawn
 * unpressed.
 */
class SnapTabClickListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    SnapTabClickListener(StickerEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerCategory.SNAP);
        // The snap tab is the only one given its "_up" image. Any tab added later must also be
        // reset in every sibling listener.
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // The text tab's normal image is button_stickertext, not a button_stickers_ name. Keep it
        // the same in all tab listeners.
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
