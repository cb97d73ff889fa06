/*
 * Click handler for the flag sticker tab. It loads StickerCategory.FLAG into the sticker adapter
 * and redraws the twelve category buttons so that only flagButton shows its _up image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabFlagListener implements View.OnClickListener {
    final CollageEditorActivity9 editor;

    StickerTabFlagListener(CollageEditorActivity9 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setStickers(StickerCategory.FLAG);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        // flagButton gets button_stickers_flag_up, while every other button, including whichever
        // tab was marked before, goes back to its plain drawable.
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag_up);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
