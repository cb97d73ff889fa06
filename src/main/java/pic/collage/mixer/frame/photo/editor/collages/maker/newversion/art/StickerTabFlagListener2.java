/*
 * Shows FLAG stickers in the adapter and updates the twelve tab buttons so that flagButton alone
 * uses its _up image. The eleven others, snapNewButton and snapButton among them, are set to their
 * normal images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabFlagListener2 implements View.OnClickListener {

	final CollageEditActivity owner;

	StickerTabFlagListener2(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		owner.stickerAdapter.setStickers(StickerCategory.FLAG);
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
		// Highlights the flag tab. Every other tab listener resets this button to its plain image,
		// which keeps a single tab highlighted.
		owner.flagButton.setImageResource(R.drawable.button_stickers_flag_up);
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
