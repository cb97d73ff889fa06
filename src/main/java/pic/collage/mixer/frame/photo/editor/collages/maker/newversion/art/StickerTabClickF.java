/*
 * Flower sticker tab: switches the adapter to StickerCategory.FLOWER and sets all twelve tab
 * icons, giving only flowerView its _up image and the rest their plain images. Because every icon
 * is written, the previously highlighted tab is cleared without tracking which one it was.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickF implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    StickerTabClickF(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The adapter change comes first, so the icons always describe the list that is now
        // loaded.
        editor.stickerAdapter.setStickers(StickerCategory.FLOWER);       // select flowers
        editor.snapNewView.setImageResource(R.drawable.button_out_snap);
        // change tab icon;
        editor.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapView.setImageResource(R.drawable.button_stickertext);
        editor.loveView.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonView.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodView.setImageResource(R.drawable.button_stickers_food);
        // The only highlighted icon in this handler is the flower tab.
        editor.flowerView.setImageResource(R.drawable.button_stickers_flower_up);
        editor.handView.setImageResource(R.drawable.button_stickers_hand);
        editor.comicView.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorView.setImageResource(R.drawable.button_stickers_vector);
        editor.flagView.setImageResource(R.drawable.button_stickers_flag);
        editor.extraView.setImageResource(R.drawable.button_stickers_extra);

    }
}
