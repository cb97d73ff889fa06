/*
 * Switches the sticker adapter to VECTOR and resets the images of all twelve category buttons.
 * vectorButton alone gets an _up drawable, and the others get their plain drawables.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryVectorClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    StickerCategoryVectorClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The adapter is updated first; the rest of this method only sets images.
        activity.stickerAdapter.setStickers(StickerCategory.VECTOR);
        // The whole row is rewritten because the earlier choice is not tracked here, so any new
        // category button has to be added to every category listener.
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        // This is the only _up drawable in this handler.
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector_up);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
