/*
 * Switches the sticker grid to the emoji category and marks the emoji tab as selected. The emoji
 * button gets its "up" image while each of the other eleven tab buttons is set back to its normal
 * image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabEmojiListener implements View.OnClickListener {
    final TextEditorActivity editor;

    StickerTabEmojiListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Update grid view
        editor.stickerAdapter.setStickers(StickerCategory.EMOJI);

        // Each tab listener resets the same twelve buttons, so a new tab button must be added to
        // all of them or its selected image will stay on.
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
