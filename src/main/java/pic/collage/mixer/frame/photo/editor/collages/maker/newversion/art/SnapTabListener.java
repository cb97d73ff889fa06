/*
 * Click handler for the snap tab. It loads the SNAP category into the sticker adapter and then
 * sets all twelve tab buttons. snapNewButton gets its "_up" image and every other button gets its
 * plain image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class SnapTabListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    SnapTabListener(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        editor.stickerAdapter.setStickers(StickerCategory.SNAP);
        // The SNAP tab highlights snapNewButton, not snapButton. The other eleven lines clear
        // whichever tab was highlighted before.
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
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
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
