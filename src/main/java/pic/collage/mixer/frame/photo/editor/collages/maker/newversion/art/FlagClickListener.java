/*
 * Handles a tap on the flag category button: it points the sticker adapter at the FLAG set and
 * then redraws all twelve category buttons of the editor activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FlagClickListener implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    FlagClickListener(CollageEditorActivity11 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerCategory.FLAG);

        // All buttons are reset rather than only the previous choice, so no record of the last
        // category is needed for the strip to come out right.
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        // Flag takes the _up drawable, leaving it as the one highlighted category among these
        // twelve.
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag_up);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
