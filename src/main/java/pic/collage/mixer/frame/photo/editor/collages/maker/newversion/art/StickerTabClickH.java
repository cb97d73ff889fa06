/*
 * Comic sticker tab: puts StickerCategory.COMIC into the sticker adapter and sets all twelve tab
 * icons. comicView gets its _up image while every other tab shows its plain image. Writing each
 * icon on every tap keeps exactly one tab highlighted, whatever the prior selection.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerTabClickH implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    StickerTabClickH(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The category comes from the StickerCategory enum, so the adapter receives a fixed
        // constant, never a computed value.
        editor.stickerAdapter.setStickers(StickerCategory.COMIC);            // select comic
        editor.snapNewView.setImageResource(R.drawable.button_out_snap);
        // change tab icon;
        editor.emojiView.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapView.setImageResource(R.drawable.button_stickertext);
        editor.loveView.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonView.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodView.setImageResource(R.drawable.button_stickers_food);
        editor.flowerView.setImageResource(R.drawable.button_stickers_flower);
        editor.handView.setImageResource(R.drawable.button_stickers_hand);
        // Comic is the single tab drawn in its pressed _up state.
        editor.comicView.setImageResource(R.drawable.button_stickers_comic_up);
        editor.vectorView.setImageResource(R.drawable.button_stickers_vector);
        editor.flagView.setImageResource(R.drawable.button_stickers_flag);
        editor.extraView.setImageResource(R.drawable.button_stickers_extra);

    }
}
