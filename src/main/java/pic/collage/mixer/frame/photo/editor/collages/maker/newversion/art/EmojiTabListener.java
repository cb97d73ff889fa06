/*
 * Click handler for the emoji sticker tab. It loads the EMOJI category into the sticker adapter,
 * then sets the image of each of the twelve tab buttons. Only the emoji button shows its "_up"
 * image, and the rest show their plain images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class EmojiTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    EmojiTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.EMOJI);
        // Every button is set on each click, not just the one that was highlighted before. This
        // way a single tab is marked no matter which tab was active.
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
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
