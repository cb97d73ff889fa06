/*
 * Click handler for the emoticon tab in StickerEditorActivity. It loads the EMOTICONS category
 * into the sticker adapter, then sets every tab button's image. The emoticon button gets its "_up"
 * drawable and the others their plain ones, so only one tab looks selected afterwards.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmoticonTabListener implements View.OnClickListener {

	final StickerEditorActivity activity;
		
	EmoticonTabListener(StickerEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// The category change comes before the visual update, which is why the images below only
		// affect appearance.
		activity.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
		
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
		// The emoticon button is the only one switched to its "_up" drawable.
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons_up);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
