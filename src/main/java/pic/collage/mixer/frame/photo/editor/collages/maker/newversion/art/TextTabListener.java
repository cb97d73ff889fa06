/*
 * Click handler for the text sticker tab. It loads the TEXT category into the sticker adapter and
 * then sets the image of each of the twelve tab buttons. snapButton gets the "_up" image and every
 * other button gets its plain image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class TextTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    TextTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.TEXT);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // The TEXT tab highlights snapButton with button_stickers_text_up. The other tab listeners
        // set this button to button_stickertext.
        editor.snapButton.setImageResource(R.drawable.button_stickers_text_up);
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
