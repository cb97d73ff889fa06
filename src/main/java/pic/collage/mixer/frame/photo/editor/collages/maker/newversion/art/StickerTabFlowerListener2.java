/*
 * Puts the FLOWER stickers into the adapter and resets the tab strip. flowerButton shows its _up
 * image, and the remaining eleven buttons, including snapNewButton and snapButton, are set back to
 * their normal images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabFlowerListener2 implements View.OnClickListener {

	final CollageEditActivity owner;

	StickerTabFlowerListener2(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		owner.stickerAdapter.setStickers(StickerCategory.FLOWER);
		owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodButton.setImageResource(R.drawable.button_stickers_food);
		// The only highlighted tab after this click. The sibling listeners each restore
		// button_stickers_flower here.
		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
		owner.handButton.setImageResource(R.drawable.button_stickers_hand);
		owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
