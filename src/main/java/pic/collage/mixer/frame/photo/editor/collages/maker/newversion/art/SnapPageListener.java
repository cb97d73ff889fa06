/*
 * Switches the sticker picker to the snap set. The sticker adapter gets that category and all
 * category buttons are redrawn so only snapNewButton shows its highlighted image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SnapPageListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    SnapPageListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // The grid contents change here; the image swaps below only mark the active category.
        owner.stickerAdapter.setStickers(StickerCategory.SNAP);
        // snapNewButton, not snapButton, is the one highlighted for this category; snapButton
        // keeps its normal image.
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
