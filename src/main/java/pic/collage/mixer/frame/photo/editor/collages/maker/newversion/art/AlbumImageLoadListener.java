/*
 * Image-loading callback held by AlbumListAdapter; on completion it only passes the call to the
 * base listener and adds no behaviour of its own.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageLoadListener extends SimpleImageLoadingListener {

	final AlbumListAdapter owner;

	
	AlbumImageLoadListener(AlbumListAdapter owner) {
        super();
		this.owner = owner;
	}

	@Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        super.onLoadingComplete(imageUri, view, loadedBitmap);
	}

}
