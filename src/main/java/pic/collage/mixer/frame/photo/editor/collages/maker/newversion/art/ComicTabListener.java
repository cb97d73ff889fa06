/*
 * Click handler for the comic sticker tab. It loads the COMIC category into the editor's sticker
 * adapter, then resets all twelve tab buttons. The comic button gets its "_up" image and every
 * other button gets its plain one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class ComicTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    ComicTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.COMIC);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        // This is the only "_up" image set here. Resetting all twelve buttons on each click means
        // exactly one tab looks selected, whichever tab was active before.
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
