package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

/**
 * Loads the item's image at screen size, flips it, and hands it to FlipPhotoTask6.
 */
class CropPhotoListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;
    private final Dialog dialog;
    private final Object item;

    CropPhotoListener(CollageEditorActivity7 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Point point = new Point();
        point = editor.getScreenSize();
        editor.tempBitmap = BitmapLoader.load(editor, point.x, point.y, true, null, ((ImageItem) this.item).getPath().toString());
        try {
            if (editor.tempBitmap != null) {
                // The tempPath passed here is not read by FlipPhotoTask6, which creates its own
                // file.
                new FlipPhotoTask6(editor, CollageEditorActivity7.flipBitmap(editor.tempBitmap, ProcessMode.Aaadis))
                        .execute(new String[]{editor.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
