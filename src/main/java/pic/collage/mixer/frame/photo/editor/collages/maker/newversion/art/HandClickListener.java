/*
 * Handles a tap on the hand category button: the sticker adapter is switched to the HAND set, and
 * then each of the twelve category buttons held by the activity gets an image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class HandClickListener implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    HandClickListener(CollageEditorActivity11 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerCategory.HAND);
        // Every button is set, not just the one that changes, so the strip looks the same
        // whichever category came before.
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        // Hand alone takes the _up drawable, showing it as the selected category among the twelve.
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand_up);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
