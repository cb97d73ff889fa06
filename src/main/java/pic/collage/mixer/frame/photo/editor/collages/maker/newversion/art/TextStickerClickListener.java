/*
 * Selects the text sticker category. It loads StickerCategory.TEXT into the sticker adapter and
 * sets every category icon, highlighting only snapButton with the text icon's raised variant.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextStickerClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	TextStickerClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {
		// The category list is swapped here; the icon changes below only show which category is
		// active.
		owner.stickerAdapter.setStickers(StickerCategory.TEXT);

		owner.snapNewButton.setImageResource(R.drawable.button_out_snap);

		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);

		// snapButton carries the text category icon; the snap category itself is on snapNewButton.
		owner.snapButton.setImageResource(R.drawable.button_stickers_text_up);

		owner.loveButton.setImageResource(R.drawable.button_stickers_love);

		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);

		owner.foodButton.setImageResource(R.drawable.button_stickers_food);

		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);

		owner.handButton.setImageResource(R.drawable.button_stickers_hand);

		owner.comicButton.setImageResource(R.drawable.button_stickers_comic);

		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);

		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);

		// Each category button is reset on every click, so the previous highlight is always
		// cleared.
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
