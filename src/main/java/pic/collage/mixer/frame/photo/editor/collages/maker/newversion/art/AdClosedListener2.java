/*
 * Listens for an ad being closed and then calls the activity's loadInterstitial, so a new ad load
 * begins as soon as the shown one is dismissed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    final CollageEditorActivity3 activity;

    AdClosedListener2(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
