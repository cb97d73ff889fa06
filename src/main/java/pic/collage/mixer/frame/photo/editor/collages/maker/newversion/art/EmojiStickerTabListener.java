/*
 * Click handler for the emoji sticker tab that fills the shared sticker adapter with emoji
 * stickers and redraws all twelve tab buttons so that only the emoji button shows its _up image.
 * Because every button is reset each time, the previously selected tab loses its highlight without
 * any record of which tab was active.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmojiStickerTabListener implements View.OnClickListener{
    final CollageEditorActivity editor;
    EmojiStickerTabListener(CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onClick(View v) {
        // Picking the category swaps the sticker set that the adapter shows.
        editor.stickerAdapter.setStickers(StickerCategory.EMOJI);
        // Only the emoji button gets the highlighted drawable here.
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
