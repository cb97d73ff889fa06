/*
 * Loads the EMOTICONS stickers into the adapter and redraws the tab strip. Of the twelve buttons,
 * only emoticonButton shows its _up image; the other eleven, snapNewButton and snapButton among
 * them, go back to their normal images.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabEmoticonsListener2 implements View.OnClickListener {

	final CollageEditActivity owner;

	StickerTabEmoticonsListener2(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		owner.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
		owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love);
		// Marks emoticons as the active tab. Every sibling listener must reset this button to its
		// plain image for the strip to stay consistent.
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
