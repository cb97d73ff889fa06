/*
 * Click handler for the food sticker tab. It loads the FOOD category into the sticker adapter and
 * then sets the images of all twelve tab buttons. The food button gets its "_up" image and every
 * other button gets its normal image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class FoodTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    FoodTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.FOOD);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        // This is the only "_up" image set here. Since every other button is reset, the highlight
        // from any earlier tab disappears.
        editor.foodButton.setImageResource(R.drawable.button_stickers_food_up);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
