/*
 * Click handler for the extra sticker tab. It fills the sticker adapter with the EXTRA category
 * and then redraws all twelve tab buttons. The extra button gets its "_up" image and every other
 * button gets its normal one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class ExtraTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    ExtraTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.EXTRA);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        // Only the extra button gets the "_up" image. Because the other eleven are reset first,
        // the highlight moves here from any tab that was active before.
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
