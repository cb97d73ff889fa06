/*
 * Closes the dialog and loads the image at the item's path, scaled to the editor's display size,
 * into editor.textureBitmap. It then flips that bitmap with EffectMode.Aaadis and hands the result
 * to FlipAndSaveTask along with the editor's textValue.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreateImageClickListener
        implements android.view.View.OnClickListener {

    CreateImageClickListener(CollageEditorActivity9 maincrap, Dialog dialog1, Object obj) {
        this.editor = maincrap;
        dialog = dialog1;
        item = obj;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Point point = new Point();
        point = editor.getDisplayPoint();

        // item must be an ImageItem; the cast runs outside the try below, so any other object
        // makes onClick throw.
        editor.textureBitmap = BitmapLoader.load(editor, point.x, point.y, true, null, ((ImageItem) item).getPath().toString());


        try {
            // A null load skips the flip and the save without any message.
            if (editor.textureBitmap != null) {
                new FlipAndSaveTask(this.editor, this.editor.flipBitmap(this.editor.textureBitmap, EffectMode.Aaadis)).execute(new String[]{editor.textValue});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final CollageEditorActivity9 editor;
    private final Dialog dialog;
    private final Object item;
}
