/*
 * Switches the sticker picker to the food set. The sticker adapter gets that category and all
 * category buttons are redrawn so that only the food button appears highlighted.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FoodPageListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    FoodPageListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // The grid contents change here; the image swaps that follow only mark the active
        // category.
        owner.stickerAdapter.setStickers(StickerCategory.FOOD);
        // Each button is set explicitly, so a stale highlight from any earlier page is cleared
        // whichever page that was.
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food_up);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
