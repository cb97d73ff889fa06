/*
 * Runs on EditorActivity rather than the collage editor: it loads the FLOWER sticker set and
 * redraws the twelve category buttons with only the flower button selected.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickListener implements View.OnClickListener {
	final EditorActivity activity ;
	StickerTabClickListener(EditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {		
        // This activity's row names its first buttons snapButton and textButton. They get the same
        // images as snapNewButton and snapButton in the collage editor's listeners.
        activity.stickerAdapter.setStickers(StickerCategory.FLOWER);
        activity.snapButton.setImageResource(R.drawable.button_out_snap);      
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.textButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        // The flower button's selected image. The other eleven buttons are reset on each click, so
        // the outcome does not depend on the prior tab.
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}

}
