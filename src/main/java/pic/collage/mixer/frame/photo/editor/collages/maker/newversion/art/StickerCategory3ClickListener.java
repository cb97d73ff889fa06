/*
 * Click handler for the emoticons sticker tab. It puts the EMOTICONS category into the sticker
 * adapter, then assigns all twelve tab icons their plain images except emoticons.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StickerCategory3ClickListener
  implements View.OnClickListener
{
  final CollageEditorActivity4 editor;
  
  StickerCategory3ClickListener(CollageEditorActivity4 editor)
  {
    this.editor = editor;
  }
  
  @Override
  public void onClick(View view)
  {
    this.editor.stickerAdapter.setStickers(StickerCategory.EMOTICONS);
    // Writing every tab each time clears whichever tab was highlighted before, so no previous
    // selection needs to be tracked.
    this.editor.snapNewTab.setImageResource(R.drawable.button_out_snap);
    this.editor.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
    this.editor.snapTab.setImageResource(R.drawable.button_stickertext);
    this.editor.loveTab.setImageResource(R.drawable.button_stickers_love);
    // The emoticons tab alone shows the _up variant, marking it selected.
    this.editor.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons_up);
    this.editor.foodTab.setImageResource(R.drawable.button_stickers_food);
    this.editor.flowerTab.setImageResource(R.drawable.button_stickers_flower);
    this.editor.handTab.setImageResource(R.drawable.button_stickers_hand);
    this.editor.comicTab.setImageResource(R.drawable.button_stickers_comic);
    this.editor.vectorTab.setImageResource(R.drawable.button_stickers_vector);
    this.editor.flagTab.setImageResource(R.drawable.button_stickers_flag);
    this.editor.extraTab.setImageResource(R.drawable.button_stickers_extra);
  }
}
