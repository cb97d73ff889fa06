/*
 * Selects the emoji sticker category. It loads StickerCategory.EMOJI into the sticker adapter and
 * sets the icon of every category button, giving only emojiButton its highlighted variant.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmojiStickerClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	EmojiStickerClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {

		// The adapter's content changes first; the icons only reflect which category is loaded.
		owner.stickerAdapter.setStickers(StickerCategory.EMOJI);

		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);

		owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);

		owner.loveButton.setImageResource(R.drawable.button_stickers_love);

		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);

		owner.foodButton.setImageResource(R.drawable.button_stickers_food);

		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);

		owner.handButton.setImageResource(R.drawable.button_stickers_hand);

		owner.comicButton.setImageResource(R.drawable.button_stickers_comic);

		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);

		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);

		// Every category button is reset explicitly, so whichever category was active before loses
		// its highlight.
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
