/*
 * Fills the sticker grid with the EXTRA category and sets all twelve tab buttons. Only extraButton
 * gets its _up image; each other button, including snapNewButton and snapButton, returns to its
 * plain image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabExtraListener2 implements View.OnClickListener {

	final CollageEditActivity owner;

	StickerTabExtraListener2(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		owner.stickerAdapter.setStickers(StickerCategory.EXTRA);
		owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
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
		// The selected state for the extra tab. The other listeners set this button back to
		// button_stickers_extra.
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra_up);
	}
}
