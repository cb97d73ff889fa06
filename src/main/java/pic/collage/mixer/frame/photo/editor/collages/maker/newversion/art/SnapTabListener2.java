package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the snap sticker category and highlights only its tab. The snap icons use a
 * "button_out_snap" name, unlike the other "button_stickers_" drawables.
 */
class SnapTabListener2 implements View.OnClickListener {
    final CollageEditorActivity3 owner;

    SnapTabListener2(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Switches the pager to snap stickers before the tab icons are redrawn.
        this.owner.stickerPagerAdapter.setStickers(StickerCategory.SNAP);
        // The active snap tab uses the "_up" variant; every other tab is reset so exactly one
        // stays highlighted.
        this.owner.snapTab.setImageResource(R.drawable.button_out_snap_up);
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
