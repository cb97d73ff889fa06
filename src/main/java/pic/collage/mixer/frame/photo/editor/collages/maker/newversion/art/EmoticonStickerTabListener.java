/*
 * Click handler for the emoticon sticker tab: it switches the shared sticker adapter to the
 * emoticon set and resets the twelve tab button images, marking only the emoticon button with its
 * _up drawable. No selected-tab field is kept; the highlight exists only in these images, so each
 * tab listener has to set every button itself.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmoticonStickerTabListener implements View.OnClickListener{
    final CollageEditorActivity editor;
    EmoticonStickerTabListener(CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onClick(View v) {
        // The sticker list changes before any button image is touched.
        editor.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        // Highlighted image for the active emoticon tab; all the others get their plain drawable.
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons_up);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
