/*
 * Shows the flag stickers and redraws the twelve category buttons, with the flag button on its _up
 * image and each other button on its plain one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryFlagClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    StickerCategoryFlagClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The category is loaded before the button images are touched; those lines change nothing
        // in the adapter.
        activity.stickerAdapter.setStickers(StickerCategory.FLAG);
        // All buttons are rewritten on every click because no record of the previous category is
        // read here, so each category listener must list every button.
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
        // This is the one _up drawable in this handler.
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag_up);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
