/*
 * Food sticker tab: fills the sticker adapter with StickerCategory.FOOD and redraws all twelve tab
 * icons. Only foodView shows its _up image; the emoji, snap, love and every other tab return to
 * their plain images. This keeps a single highlighted tab no matter which one was active before
 * the tap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickE implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    StickerTabClickE(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setStickers(StickerCategory.FOOD);         // select food
        // Resetting all icons here means a tab added to the bar later needs a matching line in
        // each of these listeners.
        editor.snapNewView.setImageResource(R.drawable.button_out_snap);
        // change tab icon;
        editor.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapView.setImageResource(R.drawable.button_stickertext);
        editor.loveView.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonView.setImageResource(R.drawable.button_stickers_emoticons);
        // The _up image marks food as the current sticker set.
        editor.foodView.setImageResource(R.drawable.button_stickers_food_up);
        editor.flowerView.setImageResource(R.drawable.button_stickers_flower);
        editor.handView.setImageResource(R.drawable.button_stickers_hand);
        editor.comicView.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorView.setImageResource(R.drawable.button_stickers_vector);
        editor.flagView.setImageResource(R.drawable.button_stickers_flag);
        editor.extraView.setImageResource(R.drawable.button_stickers_extra);

    }
}
