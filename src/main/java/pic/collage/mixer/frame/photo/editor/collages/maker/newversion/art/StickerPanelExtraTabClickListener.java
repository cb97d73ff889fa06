/*
 * Switches the sticker adapter to the EXTRA set and redraws the twelve category buttons so that
 * only the extra button shows its selected image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerPanelExtraTabClickListener implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;
	StickerPanelExtraTabClickListener(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {		
        // All twelve buttons are set on every click, not just the old and new ones, so repeated
        // taps or any earlier tab end in the same state.
        activity.stickerAdapter.setStickers(StickerCategory.EXTRA);
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);      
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
        // Only this button gets an _up drawable. The comic button, highlighted by the comic tab,
        // returns to its plain image above.
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra_up);
	}

}
