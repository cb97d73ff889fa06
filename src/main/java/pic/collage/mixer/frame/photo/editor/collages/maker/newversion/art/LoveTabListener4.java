/*
 * Click handler for the love tab in StickerEditorActivity. It loads the LOVE category into the
 * sticker adapter, then sets each tab button's image. Only the love button gets its "_up"
 * drawable, so exactly one tab appears selected.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class LoveTabListener4 implements View.OnClickListener {

	final StickerEditorActivity activity;
		
	LoveTabListener4(StickerEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// Only this call changes which stickers are listed; the rest is button styling.
		activity.stickerAdapter.setStickers(StickerCategory.LOVE);
		
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		// The love button is the single one given the "_up" image.
		activity.loveButton.setImageResource(R.drawable.button_stickers_love_up);		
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
