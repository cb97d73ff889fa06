/*
 * Loads the StickerCategory.SNAP stickers into the sticker adapter and resets the image of each
 * category button. snapNewButton gets its _up drawable, and snapButton gets button_stickertext
 * rather than the drawable the other tab gives it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextStickerTabClickListener
        implements android.view.View.OnClickListener {

    TextStickerTabClickListener(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onClick(View view) {
        // The adapter is switched on every tap, even when SNAP is already showing, and every other
        // category button is reset, so a previously chosen category loses its image.
        editor.stickerAdapter.setStickers(StickerCategory.SNAP);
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

    final CollageEditActivity editor;
}
