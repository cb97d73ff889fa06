/*
 * Ad listener that calls the editor's loadAd each time an ad is closed; every other AdListener
 * callback keeps its default behaviour.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener5 extends AdListener {

    AdClosedListener5(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onAdClosed() {
        editor.loadAd();
    }

    final CollageEditActivity editor;
}
