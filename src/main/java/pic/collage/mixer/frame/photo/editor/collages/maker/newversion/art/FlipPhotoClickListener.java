package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

/**
 * "Flip" in CollageEditorActivity5's photo menu: loads the tapped photo's file at screen size and
 * hands a mirrored copy to SaveBitmapTask4, which saves it and puts it back in the photo's slot.
 */
class FlipPhotoClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;
    private final Dialog dialog;
    private final Object item;

    FlipPhotoClickListener(CollageEditorActivity5 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The menu closes whether or not the photo then loads.
        dialog.dismiss();
        Point size = editor.getScreenSize();
        editor.textureBitmap = BitmapLoader.load(editor, size.x, size.y, true, null, ((ImageItem) item).getPath());
        // A failed load starts nothing: no save task runs and the slot keeps its photo.
        if (editor.textureBitmap != null) {
            // The mirrored copy is made here on the UI thread. It is saved to editor.pendingPath
            // as it stands at this tap.
            new SaveBitmapTask4(editor, CollageEditorActivity5.flipBitmap(editor.textureBitmap, ChoiceType.Aaadis))
                    .execute(editor.pendingPath);
        }
    }
}
