/*
 * One instance per sticker tab, each holding that tab's sticker array and its pressed icon; a
 * click fills the editor's sticker adapter and redraws the tab buttons.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

/**
 * A sticker tab of TextEditorActivity's sticker dialog (comic, vector, flag, extra): shows the
 * tab's stickers and draws only this tab pressed.
 */
class TextEditorStickerTabListener implements View.OnClickListener {
    final TextEditorActivity editor;
    private final int[] stickers;
    /**
     * The pressed image given to the clicked view.
     */
    private final int upIcon;

    TextEditorStickerTabListener(TextEditorActivity editor, int[] stickers, int upIcon) {
        this.editor = editor;
        this.stickers = stickers;
        this.upIcon = upIcon;
    }

    @Override
    public void onClick(View v) {
        // The adapter shows the array passed to this tab's constructor.
        editor.stickerAdapter.setStickers(stickers);
        // All twelve of the editor's buttons are reset to their normal images, so whichever was
        // pressed before is released; the clicked view then gets upIcon, so it must be an
        // ImageView.
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
        ((ImageView) v).setImageResource(upIcon);
    }
}
