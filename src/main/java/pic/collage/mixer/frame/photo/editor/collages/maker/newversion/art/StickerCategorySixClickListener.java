/*
 * Loads the TEXT category into the sticker adapter. It then sets the twelve category button images
 * so the text button shows button_stickers_text_up and the others their plain drawables.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Sticker Text Button Listener
 */
class StickerCategorySixClickListener implements View.OnClickListener {
    final EditorActivity owner;

    StickerCategorySixClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // The category is changed first. Each of the twelve images is reassigned, clearing the
        // highlight from whichever category was active.
        owner.stickerAdapter.setStickers(StickerCategory.TEXT);
        owner.snapButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // The highlighted image has a different base name from the plain button_stickertext
        // drawable used by the other listeners.
        owner.textButton.setImageResource(R.drawable.button_stickers_text_up);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
