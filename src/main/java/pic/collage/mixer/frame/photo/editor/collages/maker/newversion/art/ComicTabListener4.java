/*
 * Click handler for the comic sticker tab in EditorActivity. It first points the shared sticker
 * adapter at the COMIC category, then resets the image of every tab button. Each button gets its
 * plain drawable except the comic button, which gets its "_up" variant. Because all twelve buttons
 * are set on each click, whichever tab was highlighted before is cleared without tracking the
 * previous selection.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ComicTabListener4 implements View.OnClickListener {

	final EditorActivity activity;
		
	ComicTabListener4(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// Switching the adapter's category comes first; the image updates below only change how
		// the tabs look.
		activity.stickerAdapter.setStickers(StickerCategory.COMIC);
		
		activity.snapButton.setImageResource(R.drawable.button_out_snap);
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.textButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		// The comic tab is the only one given the "_up" image; the other eleven lines restore
		// their plain images.
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
