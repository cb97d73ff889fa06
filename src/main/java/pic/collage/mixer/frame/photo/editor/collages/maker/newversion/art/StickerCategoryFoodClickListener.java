/*
 * Points the sticker adapter at FOOD, then rewrites the images of all twelve category buttons.
 * Only foodButton receives an _up drawable, and snapNewButton receives button_out_snap as in the
 * other category listeners.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

// Selects the food stickers and highlights the food button
class StickerCategoryFoodClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    StickerCategoryFoodClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The adapter change comes first; the remaining lines affect only the button images.
        activity.stickerAdapter.setStickers(StickerCategory.FOOD);
        // The full row is reset on each click since the previous selection is not known here, so
        // every category listener must name every button.
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        // This is the single _up drawable in this handler.
        activity.foodButton.setImageResource(R.drawable.button_stickers_food_up);
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
