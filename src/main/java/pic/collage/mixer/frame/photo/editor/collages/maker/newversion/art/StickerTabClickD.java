/*
 * Emoticons sticker tab: loads StickerCategory.EMOTICONS into the sticker adapter and redraws all
 * twelve tab icons. Only the emoticon tab gets its _up image, and every other tab, including both
 * snap tabs, gets its plain image, so exactly one tab looks selected. StickerTabClickE through K
 * repeat this pattern, each highlighting its own tab.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickD implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    StickerTabClickD(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setStickers(StickerCategory.EMOTICONS);    // select emoticons
        // Every tab icon is reset rather than just the old one, so the outcome does not depend on
        // which tab was selected before.
        editor.snapNewView.setImageResource(R.drawable.button_out_snap);
        // change tab icon;
        editor.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapView.setImageResource(R.drawable.button_stickertext);
        editor.loveView.setImageResource(R.drawable.button_stickers_love);
        // This is the only _up icon set here, marking emoticons as the active tab.
        editor.emoticonView.setImageResource(R.drawable.button_stickers_emoticons_up);
        editor.foodView.setImageResource(R.drawable.button_stickers_food);
        editor.flowerView.setImageResource(R.drawable.button_stickers_flower);
        editor.handView.setImageResource(R.drawable.button_stickers_hand);
        editor.comicView.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorView.setImageResource(R.drawable.button_stickers_vector);
        editor.flagView.setImageResource(R.drawable.button_stickers_flag);
        editor.extraView.setImageResource(R.drawable.button_stickers_extra);
    }
}
