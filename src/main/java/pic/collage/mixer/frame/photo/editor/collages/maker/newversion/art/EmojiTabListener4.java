/*
 * Click handler for the emoji tab in StickerEditorActivity. It loads the EMOJI category into the
 * sticker adapter, then sets each of the twelve tab buttons' images. The emoji button gets its
 * "_up" drawable and the rest get their plain ones, so the previous highlight is cleared.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EmojiTabListener4 implements View.OnClickListener {

	final StickerEditorActivity activity;
		
	EmojiTabListener4(StickerEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.stickerAdapter.setStickers(StickerCategory.EMOJI);

		// The emoji button alone receives the "_up" drawable here.
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);		
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
		// In this activity the field named snapButton shows the text-tab image, while
		// snapNewButton shows the snap image.
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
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
