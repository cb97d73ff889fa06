/*
 * Image loading listener for grid cells that passes load completion on to
 * SimpleImageLoadingListener unchanged and adds no behaviour of its own.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final PathGridAdapter owner;

    ImageLoadListener(PathGridAdapter pathGridAdapter) {
        this.owner = pathGridAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }
}
