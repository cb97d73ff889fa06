/*
 * Switches the sticker grid to the COMIC category and resets all twelve tab buttons to their plain
 * images, except the comic button, which gets its _up image as the selected tab. snapNewButton and
 * snapButton are reset along with the category tabs.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabComicListener2 implements View.OnClickListener {

	final CollageEditActivity owner;

	StickerTabComicListener2(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		owner.stickerAdapter.setStickers(StickerCategory.COMIC);
		owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodButton.setImageResource(R.drawable.button_stickers_food);
		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		owner.handButton.setImageResource(R.drawable.button_stickers_hand);
		// This is the only _up image set here. A new tab needs a reset line in each sibling
		// listener as well.
		owner.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
