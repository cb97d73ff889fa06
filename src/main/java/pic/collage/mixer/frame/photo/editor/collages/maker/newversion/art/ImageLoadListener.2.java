package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Image-load callback that only defers to the parent behaviour; owner is stored but not read.
 */
class ImageLoadListener extends com.a.a.b.f.c {

	final ImageLoadHost owner;

	
	ImageLoadListener(ImageLoadHost owner) {
        super();
		this.owner = owner;
	}

	@Override
    public void a(String imageUri, View view, Bitmap loadedBitmap) {
        super.a(imageUri, view, loadedBitmap);
	}

}
