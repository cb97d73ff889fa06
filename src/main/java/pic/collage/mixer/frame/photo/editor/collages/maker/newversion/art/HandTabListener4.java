/*
 * Click handler for the hand tab in EditorActivity. It loads the HAND category into the sticker
 * adapter, then sets every tab button's image. The hand button gets its "_up" drawable and the
 * others get plain ones, so the previously selected tab loses its highlight.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class HandTabListener4 implements View.OnClickListener {

	final EditorActivity activity;
		
	HandTabListener4(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// The adapter is switched first; the image lines below only change how the tabs look.
		activity.stickerAdapter.setStickers(StickerCategory.HAND);

		activity.snapButton.setImageResource(R.drawable.button_out_snap);
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.textButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		// The hand tab is the only one shown with the "_up" image.
		activity.handButton.setImageResource(R.drawable.button_stickers_hand_up);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
