/*
 * Sticker tab handler that loads the SNAP category into the sticker adapter and shows its tab as
 * selected.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerDefaultTabListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    StickerDefaultTabListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same adapter instance is kept; only its sticker list changes.
        activity.stickerAdapter.setStickers(StickerCategory.SNAP);
        // Only snapNewTab gets an up image, while the other eleven tabs get their plain images, so
        // exactly one tab looks selected.
        activity.snapNewTab.setImageResource(R.drawable.button_out_snap_up);
        activity.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        // snapTab uses button_stickertext here, the same image StickerTabListener gives it.
        activity.snapTab.setImageResource(R.drawable.button_stickertext);
        activity.loveTab.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodTab.setImageResource(R.drawable.button_stickers_food);
        activity.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        activity.handTab.setImageResource(R.drawable.button_stickers_hand);
        activity.comicTab.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        activity.flagTab.setImageResource(R.drawable.button_stickers_flag);
        activity.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
