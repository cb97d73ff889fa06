/*
 * Makes the same emoji selection as EmojiClickListener, but for CollageEditActivity. It loads
 * StickerCategory.EMOJI into that activity's stickerAdapter, shows the emoji button highlighted
 * and resets the other eleven category buttons.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmojiTabClickListener
        implements android.view.View.OnClickListener {

    EmojiTabClickListener(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onClick(View view) {
        editor.stickerAdapter.setStickers(StickerCategory.EMOJI);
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

    /**
     * The editor reference is final and is set once in the constructor; its declaration comes
     * after the methods, but it is assigned before onClick can run.
     */
    final CollageEditActivity editor;
}
