/*
 * Click handler for the love sticker tab. It loads the LOVE category into the sticker adapter and
 * sets each of the twelve tab buttons. The love button gets its "_up" image and the others get
 * their plain images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class LoveTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    LoveTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.LOVE);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        // This is the highlighted tab. Because every other button is reset in this method, the
        // highlight moves here from any previously selected tab.
        editor.loveButton.setImageResource(R.drawable.button_stickers_love_up);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
