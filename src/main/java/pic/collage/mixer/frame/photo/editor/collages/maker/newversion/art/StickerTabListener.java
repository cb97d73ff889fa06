/*
 * Sticker tab handler that loads the EMOJI category into the sticker adapter and shows the emoji
 * tab as selected.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    StickerTabListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The existing adapter is reused; only its sticker list is replaced.
        this.activity.stickerAdapter.setStickers(StickerCategory.EMOJI);
        // emojiTab alone gets its up image; the eleven other tabs are reset, which clears the
        // selection from any earlier tab.
        this.activity.emojiTab.setImageResource(R.drawable.button_stickers_emoji_up);
        // snapNewTab goes back from its up image, undoing the default tab's selection.
        this.activity.snapNewTab.setImageResource(R.drawable.button_out_snap);
        this.activity.snapTab.setImageResource(R.drawable.button_stickertext);
        this.activity.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
