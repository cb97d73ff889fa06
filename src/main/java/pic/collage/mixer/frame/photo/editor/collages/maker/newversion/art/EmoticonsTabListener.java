/*
 * Click handler for the emoticons sticker tab. It switches the sticker adapter to EMOTICONS and
 * refreshes the tab bar. The emoticon button gets its "_up" image and the other eleven buttons get
 * their plain images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class EmoticonsTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    EmoticonsTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        // This is the highlighted button. Every other line in this method restores a plain image,
        // so whichever tab was highlighted before is cleared.
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons_up);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
