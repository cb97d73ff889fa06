/*
 * Extra sticker tab: loads StickerCategory.EXTRA into the sticker adapter and rewrites all twelve
 * tab icons. extraView alone gets its _up image; every other tab returns to its plain image. This
 * guarantees a single selected-looking tab after any tap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickK implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    StickerTabClickK(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The adapter now holds only the extra category's stickers.
        editor.stickerAdapter.setStickers(StickerCategory.EXTRA);                // select extra
        editor.snapNewView.setImageResource(R.drawable.button_out_snap);
        // change tab icon;
        editor.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapView.setImageResource(R.drawable.button_stickertext);
        editor.loveView.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonView.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodView.setImageResource(R.drawable.button_stickers_food);
        editor.flowerView.setImageResource(R.drawable.button_stickers_flower);
        editor.handView.setImageResource(R.drawable.button_stickers_hand);
        editor.comicView.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorView.setImageResource(R.drawable.button_stickers_vector);
        editor.flagView.setImageResource(R.drawable.button_stickers_flag);
        // Extra is the last tab in this list and the only one set to its _up image here.
        editor.extraView.setImageResource(R.drawable.button_stickers_extra_up);

    }
}
