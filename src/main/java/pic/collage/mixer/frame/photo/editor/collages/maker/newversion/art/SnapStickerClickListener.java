/*
 * Selects the snap sticker category. It loads StickerCategory.SNAP into the sticker adapter and
 * sets every category icon, giving only snapNewButton its highlighted variant.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SnapStickerClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	SnapStickerClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {

		// The adapter's list changes first; the icon updates below only reflect the chosen
		// category.
		owner.stickerAdapter.setStickers(StickerCategory.SNAP);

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

		// Each button is reset on every click, so any earlier highlight, including the text
		// category on snapButton, is cleared.
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
