/*
 * Switches the sticker panel to the FLOWER category: the adapter gets the flower stickers and each
 * of the twelve category buttons is given an image, with only the flower button using its _up
 * resource.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategoryListenerF implements View.OnClickListener {
	final CollageEditorActivity10 editor;

	StickerCategoryListenerF(CollageEditorActivity10 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// The adapter is updated first; the button images below only mark which category is
		// selected.
		editor.stickerAdapter.setStickers(StickerCategory.FLOWER);
		editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
		editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		editor.snapButton.setImageResource(R.drawable.button_stickertext);
		editor.loveButton.setImageResource(R.drawable.button_stickers_love);
		editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		editor.foodButton.setImageResource(R.drawable.button_stickers_food);
		// Flower is the one button set to an _up drawable; every other button gets a non-_up
		// image, which clears any earlier highlight.
		editor.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
		editor.handButton.setImageResource(R.drawable.button_stickers_hand);
		editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
		editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
		editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
