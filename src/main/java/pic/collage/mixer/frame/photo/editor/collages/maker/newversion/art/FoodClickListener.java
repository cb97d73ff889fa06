/*
 * Handles a tap on the food category button: it loads the FOOD set into the sticker adapter, then
 * sets the image of each of the twelve category buttons on the activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FoodClickListener implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    FoodClickListener(CollageEditorActivity11 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerCategory.FOOD);

        // All twelve are rewritten rather than just the old and new selection, so earlier state of
        // the strip does not matter.
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        // Food is given the _up drawable, marking it as the active category; every other button
        // here gets its plain image.
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food_up);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
