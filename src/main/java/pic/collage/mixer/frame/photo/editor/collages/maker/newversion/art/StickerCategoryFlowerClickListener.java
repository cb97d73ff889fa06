/*
 * Loads the flower stickers into the sticker adapter, then sets the images of all twelve category
 * buttons. flowerButton gets its _up image and the rest get their plain ones.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryFlowerClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    StickerCategoryFlowerClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The category is set first; the following lines only update button images.
        activity.stickerAdapter.setStickers(StickerCategory.FLOWER);
        // Every button is rewritten because the previously chosen one is not tracked here, so a
        // new category button needs a line in each category listener.
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        // This is the only _up drawable set here.
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
