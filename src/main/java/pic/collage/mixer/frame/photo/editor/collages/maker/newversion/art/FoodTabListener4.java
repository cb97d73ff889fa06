/*
 * Click handler for the food tab in StickerEditorActivity. It loads the FOOD category into the
 * sticker adapter, then sets all twelve tab buttons' images. Only the food button gets its "_up"
 * drawable, which clears any earlier highlight.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FoodTabListener4 implements View.OnClickListener {

	final StickerEditorActivity activity;
		
	FoodTabListener4(StickerEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// Loading the sticker category is the only functional step; the remaining lines only
		// change the button images.
		activity.stickerAdapter.setStickers(StickerCategory.FOOD);
		
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		// The food button is the single one switched to its "_up" drawable.
		activity.foodButton.setImageResource(R.drawable.button_stickers_food_up);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
