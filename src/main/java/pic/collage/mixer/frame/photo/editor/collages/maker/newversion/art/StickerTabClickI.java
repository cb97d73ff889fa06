/*
 * Vector sticker tab: switches the adapter to StickerCategory.VECTOR and redraws all twelve tab
 * icons. vectorView shows its _up image and each other tab its plain one. Since all icons are set,
 * repeated taps on this tab leave the bar in the same state.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickI implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    StickerTabClickI(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The adapter takes the vector set before any icon changes, so the list and the highlight
        // update in the same click.
        editor.stickerAdapter.setStickers(StickerCategory.VECTOR);           // select vector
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
        // The _up image shows vector as the current set.
        editor.vectorView.setImageResource(R.drawable.button_stickers_vector_up);
        editor.flagView.setImageResource(R.drawable.button_stickers_flag);
        editor.extraView.setImageResource(R.drawable.button_stickers_extra);

    }
}
