/*
 * Switches the sticker adapter to the HAND set and redraws the twelve category buttons so that
 * only the hand button shows its selected image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerPanelFlowerTabClickListener implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	StickerPanelFlowerTabClickListener(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
        // The HAND category is loaded here, and it pairs with the hand button getting its _up
        // image below. The flower button stays plain.
        activity.stickerAdapter.setStickers(StickerCategory.HAND);
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);      
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        // The only _up image set in this listener. Changing the category above without changing
        // this line would highlight the wrong tab.
        activity.handButton.setImageResource(R.drawable.button_stickers_hand_up);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}

}
