/*
 * One of a set of per-category tab handlers that share the editor's sticker adapter and its twelve
 * tab image views. Each click fully rewrites the tab icons, so the selection state is kept only in
 * which icon shows an up image.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Selects the TEXT sticker category and redraws every tab icon so that only the snap text tab
 * shows its "up" image.
 */
class StickerCategory1ClickListener
  implements View.OnClickListener
{
  final CollageEditorActivity4 editor;
  
  StickerCategory1ClickListener(CollageEditorActivity4 editor)
  {
    this.editor = editor;
  }
  
  @Override
  public void onClick(View view)
  {
    // TEXT is loaded into the adapter before any icon changes.
    this.editor.stickerAdapter.setStickers(StickerCategory.TEXT);
    this.editor.snapNewTab.setImageResource(R.drawable.button_out_snap);
    this.editor.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
    // The snap tab's selected image is button_stickers_text_up, while its normal image, used by
    // the other handlers, is button_stickertext.
    this.editor.snapTab.setImageResource(R.drawable.button_stickers_text_up);
    this.editor.loveTab.setImageResource(R.drawable.button_stickers_love);
    this.editor.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
    this.editor.foodTab.setImageResource(R.drawable.button_stickers_food);
    this.editor.flowerTab.setImageResource(R.drawable.button_stickers_flower);
    this.editor.handTab.setImageResource(R.drawable.button_stickers_hand);
    this.editor.comicTab.setImageResource(R.drawable.button_stickers_comic);
    this.editor.vectorTab.setImageResource(R.drawable.button_stickers_vector);
    this.editor.flagTab.setImageResource(R.drawable.button_stickers_flag);
    this.editor.extraTab.setImageResource(R.drawable.button_stickers_extra);
  }
}
