/*
 * Click handler for the flower sticker tab. It puts the FLOWER category into the sticker adapter
 * and then updates the twelve tab buttons. The flower button shows its "_up" image and each other
 * button shows its plain image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class FlowerTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    FlowerTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.FLOWER);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        // This is the highlight. The other eleven buttons are all reset in this same click, so one
        // selected tab remains whatever was shown before.
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
