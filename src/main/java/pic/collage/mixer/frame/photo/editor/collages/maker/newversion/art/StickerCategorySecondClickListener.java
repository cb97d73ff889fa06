/*
 * Switches the sticker picker to the HAND set. The click loads that set into the shared sticker
 * adapter and resets the snap button icon. It then redraws the eleven category buttons so that
 * only the hand button shows its "_up" image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategorySecondClickListener implements View.OnClickListener {
    final StickerEditorActivity editor;

    StickerCategorySecondClickListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Loads the HAND stickers into the shared adapter, replacing whatever category was
        // showing.
        editor.stickerAdapter.setStickers(StickerCategory.HAND);

        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);

        // The other category buttons are set back to their plain images, which clears the previous
        // highlight.
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        // Only the hand button uses its "_up" image, marking the active category.
        editor.handButton.setImageResource(R.drawable.button_stickers_hand_up);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
