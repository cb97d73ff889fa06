/*
 * Handles a click on the comic sticker tab. It loads the COMIC category into the activity's
 * sticker adapter, then sets an image on each of the twelve category buttons: the comic button
 * gets its highlighted _up drawable and every other button its plain one, which clears whichever
 * tab was highlighted before.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ComicTabListener3 implements View.OnClickListener {
    final CollageEditorActivity7 activity;

    ComicTabListener3(CollageEditorActivity7 activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.stickerAdapter.setStickers(StickerCategory.COMIC);
            activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
            activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
            activity.snapButton.setImageResource(R.drawable.button_stickertext);
            activity.loveButton.setImageResource(R.drawable.button_stickers_love);
            activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
            activity.foodButton.setImageResource(R.drawable.button_stickers_food);
            activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
            activity.handButton.setImageResource(R.drawable.button_stickers_hand);
            // The only _up image in this method; a new category button needs a plain reset here
            // and in each sibling tab listener.
            activity.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
            activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
            activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
            activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }

}
