/*
 * Switches the sticker picker to the text category. The adapter gets the new category, and each of
 * the twelve category buttons has its image reset, with only the text button highlighted.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextStickerTabListener2 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    TextStickerTabListener2 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onClick ( View view ) {
        // Loads the text stickers first; the calls after it only change how the tab buttons look.
        editor.stickerAdapter.setStickers(StickerCategory.TEXT);
        editor.snapNewButton.setImageResource( R.drawable.button_out_snap);
        editor.emojiButton.setImageResource( R.drawable.button_stickers_emoji);
        // snapButton gets button_stickers_text_up here, while every other tab listener resets it
        // to button_stickertext.
        editor.snapButton.setImageResource( R.drawable.button_stickers_text_up);
        editor.loveButton.setImageResource( R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource( R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource( R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource( R.drawable.button_stickers_flower);
        editor.handButton.setImageResource( R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource( R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource( R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource( R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource( R.drawable.button_stickers_extra);
    }
}
