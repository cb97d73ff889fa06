/*
 * Ad listener that calls the editor activity's loadAd each time a shown ad is closed, so every
 * close triggers another load.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdCloseListener5 extends AdListener {


    final EditorActivity activity;

    AdCloseListener5(EditorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    	activity.loadAd();
    }

}
