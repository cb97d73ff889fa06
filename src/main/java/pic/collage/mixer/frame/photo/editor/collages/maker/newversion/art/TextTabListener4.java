/*
 * Click handler for the text tab in StickerEditorActivity. It loads the TEXT category into the
 * sticker adapter, then sets every tab button's image. snapButton gets the "_up" text drawable and
 * all other buttons their plain ones, so only the text tab looks selected.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextTabListener4 implements View.OnClickListener {

	final StickerEditorActivity activity;

	TextTabListener4(StickerEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Switching the category is the only functional change; the rest updates the button
		// images.
		activity.stickerAdapter.setStickers(StickerCategory.TEXT);

		activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		// In this activity the text tab is the field named snapButton, and it alone gets the "_up"
		// drawable.
		activity.snapButton.setImageResource(R.drawable.button_stickers_text_up);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
