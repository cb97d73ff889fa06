/*
 * Switches the sticker adapter to the FLOWER set and redraws the twelve category buttons so that
 * only the flower button shows its selected image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerPanelTabClickListener implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;
	
	StickerPanelTabClickListener(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
        // The FLOWER category is loaded first. The twelve image calls that follow always reset the
        // whole row, whatever tab was chosen before.
        activity.stickerAdapter.setStickers(StickerCategory.FLOWER);
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);      
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        // The flower button's selected image. The hand, comic, vector, flag and extra buttons all
        // go back to their plain drawables.
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}

}
