/*
 * Click handler for the flag sticker tab. It loads the FLAG category into the sticker adapter and
 * then sets each of the twelve tab buttons. The flag button gets its "_up" image and all the
 * others get their plain images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class FlagTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    FlagTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.FLAG);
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
        // This is the single highlighted button. Resetting every other button means the previous
        // selection is cleared, whichever tab it was.
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag_up);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
