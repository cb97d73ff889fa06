/*
 * Switches the sticker grid to the snap category and marks that tab as selected. snapNewButton
 * gets its "up" image while each of the other eleven tab buttons is set back to its normal image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabSnapListener implements View.OnClickListener {
    final TextEditorActivity editor;

    StickerTabSnapListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Update grid view
        editor.stickerAdapter.setStickers(StickerCategory.SNAP);

        editor.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // snapButton is the text category's tab, so here it only goes back to its normal text
        // image.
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
