/*
 * Switches the sticker panel to the VECTOR category and refreshes all twelve category buttons, so
 * only the vector button shows its highlighted _up image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ArtTabListenerA implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    ArtTabListenerA(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.stickerAdapter.setStickers(StickerCategory.VECTOR);
        // Every other button is reset to its plain image, because any of them may still be
        // highlighted from an earlier tab; snapNewButton uses an _out image instead.
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        // The _up drawable marks the active tab; ArtTabListenerB and ArtTabListenerC follow the
        // same pattern for FLAG and EXTRA.
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector_up);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
