/*
 * Click handler for the snap tab in StickerEditorActivity. It loads the SNAP category into the
 * sticker adapter, then sets all twelve tab buttons' images. snapNewButton gets the "_up" snap
 * drawable and every other button gets its plain one, which clears any earlier highlight.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SnapTabListener4 implements View.OnClickListener {

	final StickerEditorActivity activity;

	SnapTabListener4(StickerEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The adapter switch is the functional step; the lines below only change the buttons'
		// appearance.
		activity.stickerAdapter.setStickers(StickerCategory.SNAP);

		// In this activity the snap image belongs to snapNewButton, and it alone gets the "_up"
		// variant.
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap_up);		
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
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
