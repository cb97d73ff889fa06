/*
 * Switches the sticker picker to the emoticon category. The adapter gets the new category, and
 * each of the twelve category buttons has its image reset, with only the emoticon button
 * highlighted.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmoticonStickerTabListener2 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    EmoticonStickerTabListener2 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onClick ( View view ) {
        // Loads the emoticon stickers first; the calls after it only change how the tab buttons
        // look.
        editor.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
        editor.snapNewButton.setImageResource( R.drawable.button_out_snap);
        editor.emojiButton.setImageResource( R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource( R.drawable.button_stickertext);
        editor.loveButton.setImageResource( R.drawable.button_stickers_love);
        // The _up drawable marks the selected tab. Every other button gets its plain drawable
        // back, so the tab that was selected before is no longer highlighted.
        editor.emoticonButton.setImageResource( R.drawable.button_stickers_emoticons_up);
        editor.foodButton.setImageResource( R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource( R.drawable.button_stickers_flower);
        editor.handButton.setImageResource( R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource( R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource( R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource( R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource( R.drawable.button_stickers_extra);
    }
}
