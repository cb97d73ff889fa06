package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load callback for grid thumbnails. It only passes the call on to the parent class.
 */
class ImageLoadListener extends com.a.a.b.f.c {
    final PathGridAdapter owner;

    ImageLoadListener(PathGridAdapter pathGridAdapter) {
        this.owner = pathGridAdapter;
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
        super.a(str, view, bitmap);
    }
}
