/*
 * Click handler for the hand sticker tab. It switches the sticker adapter to the HAND category and
 * updates each of the twelve tab buttons. The hand button gets its "_up" image and the rest get
 * their plain images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class HandTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    HandTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.HAND);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        // This is the selected button. All eleven others are set to plain images in the same
        // click, so the tab bar always ends with one highlight.
        editor.handButton.setImageResource(R.drawable.button_stickers_hand_up);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
