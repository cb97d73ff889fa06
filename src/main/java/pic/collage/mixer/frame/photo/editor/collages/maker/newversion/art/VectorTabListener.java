/*
 * Click handler for the vector sticker tab. It puts the VECTOR category into the sticker adapter
 * and then updates the twelve tab buttons. The vector button gets its "_up" image and every other
 * button gets its plain one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class VectorTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    VectorTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.VECTOR);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        // This is the only highlighted button. Because every other button is reset in this click,
        // the previously selected tab loses its highlight.
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector_up);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
