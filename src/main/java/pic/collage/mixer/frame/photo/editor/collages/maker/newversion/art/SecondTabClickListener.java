/*
 * Switches the owning activity's sticker grid to the food category and repaints the tab bar. Only
 * the food button gets its selected "_up" image, and every other button gets its plain image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
    final TextEditorActivity owner;

    SecondTabClickListener(TextEditorActivity owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The grid changes first; the image calls below only mark the tab. Every button is set on
        // each click, so whichever tab was marked before is cleared without tracking it.
        owner.stickerAdapter.setStickers(StickerCategory.FOOD);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food_up);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
