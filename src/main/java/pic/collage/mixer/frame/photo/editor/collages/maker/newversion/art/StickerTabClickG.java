/*
 * Hand sticker tab: loads StickerCategory.HAND into the sticker adapter and rewrites all twelve
 * tab icons. handView alone gets its _up image and the other eleven get their normal images. No
 * record of the prior tab is needed, since each icon is set explicitly.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickG implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    StickerTabClickG(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // setStickers replaces the adapter's set with the hand category, so the grid shows only
        // this category.
        editor.stickerAdapter.setStickers(StickerCategory.HAND);          // select hand
        editor.snapNewView.setImageResource(R.drawable.button_out_snap);
        // change tab icon;
        editor.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapView.setImageResource(R.drawable.button_stickertext);
        editor.loveView.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonView.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodView.setImageResource(R.drawable.button_stickers_food);
        editor.flowerView.setImageResource(R.drawable.button_stickers_flower);
        // The _up variant flags hand as the active tab.
        editor.handView.setImageResource(R.drawable.button_stickers_hand_up);
        editor.comicView.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorView.setImageResource(R.drawable.button_stickers_vector);
        editor.flagView.setImageResource(R.drawable.button_stickers_flag);
        editor.extraView.setImageResource(R.drawable.button_stickers_extra);

    }
}
