/*
 * Each tab button gets its own instance, holding that tab's sticker array and its pressed icon. A
 * click swaps the adapter's stickers, restores every tab's normal icon, and then gives the clicked
 * view the pressed one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

/**
 * A sticker tab of PhotoCollageEditorActivity's sticker dialog (emoji, snap, text, love,
 * emoticons, food): shows the tab's stickers and draws only this tab pressed.
 */
class PhotoCollageStickerTabListener implements View.OnClickListener {
    final PhotoCollageEditorActivity activity;
    private final int[] stickers;
    private final int upIcon;

    PhotoCollageStickerTabListener(PhotoCollageEditorActivity activity, int[] stickers, int upIcon) {
        this.activity = activity;
        this.stickers = stickers;
        this.upIcon = upIcon;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickers(stickers);
        // All twelve tab buttons are reset, the clicked one included, so the previously pressed
        // tab loses its pressed look.
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        // The clicked view's icon has to be set after this reset, because it is one of the twelve
        // and would otherwise be overwritten; v must be an ImageView for the cast.
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
        ((ImageView) v).setImageResource(upIcon);
    }
}
