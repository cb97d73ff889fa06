package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the text sticker category, which is shown on the button held in snapButton.
 */
class TextTabClickListener implements View.OnClickListener {
    final StickerEditorActivity activity;

    TextTabClickListener(StickerEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerCategory.TEXT);
        // All tabs but the text tab are reset to their unpressed images, so only one highlight
        // remains.
        this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // The field snapButton holds the text tab, so it is the one that gets the text "_up" image
        // here.
        this.activity.snapButton.setImageResource(R.drawable.button_stickers_text_up);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
