/*
 * Shows the hand stickers in the sticker adapter and redraws all twelve category buttons, giving
 * the hand button its _up image and every other button its plain one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryHandClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    StickerCategoryHandClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The category is loaded first; the lines below only set button images.
        activity.stickerAdapter.setStickers(StickerCategory.HAND);
        // Every button is reset because this listener does not know which category was chosen
        // before, so adding a category button means updating each category listener.
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        // This is the only _up drawable set here.
        activity.handButton.setImageResource(R.drawable.button_stickers_hand_up);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
