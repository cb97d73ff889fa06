/*
 * Switches the sticker adapter to the extra category and redraws all twelve category buttons. Only
 * extraButton gets an _up image; snapNewButton gets button_out_snap as in every category listener.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryExtraClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    StickerCategoryExtraClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The category is loaded first; the lines below only set button images.
        activity.stickerAdapter.setStickers(StickerCategory.EXTRA);
        // The whole row is reset because the previous choice is not known here, so a new category
        // button must be added to each such listener.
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
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
