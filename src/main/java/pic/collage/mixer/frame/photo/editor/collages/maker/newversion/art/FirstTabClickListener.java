/*
 * Switches the owning activity's sticker grid to the emoticon category and repaints the tab bar.
 * Only the emoticons button gets its selected "_up" image, and every other button gets its plain
 * image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
    final TextEditorActivity owner;

    FirstTabClickListener(TextEditorActivity owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The grid changes first; the image calls below only mark the tab. Every button is set on
        // each click, so whichever tab was marked before is cleared without tracking it.
        owner.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons_up);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
