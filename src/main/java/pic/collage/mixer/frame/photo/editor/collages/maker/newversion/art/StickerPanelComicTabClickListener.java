/*
 * Switches the sticker adapter to the COMIC set and redraws the twelve category buttons so that
 * only the comic button shows its selected image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerPanelComicTabClickListener implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	StickerPanelComicTabClickListener(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {		
        // The adapter is switched first, and then every button is reset on each click, so the
        // highlight never depends on which tab was active before.
        activity.stickerAdapter.setStickers(StickerCategory.COMIC);
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);      
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        // The _up drawable marks the chosen tab. The other eleven buttons get their plain images,
        // and snapNewButton always gets button_out_snap.
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}

}
