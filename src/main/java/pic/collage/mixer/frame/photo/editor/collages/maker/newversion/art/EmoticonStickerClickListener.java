/*
 * Selects the emoticon sticker category. It loads StickerCategory.EMOTICONS into the sticker
 * adapter and resets every category icon, giving only emoticonButton its highlighted variant.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmoticonStickerClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	EmoticonStickerClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {

		// Swapping the adapter's list is what actually changes the stickers offered; the icon
		// updates below are visual only.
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

		// All buttons are set on each click, so the previously highlighted category is always
		// reset.
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
