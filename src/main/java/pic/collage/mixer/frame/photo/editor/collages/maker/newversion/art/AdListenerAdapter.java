/*
 * Ad listener that asks the editor activity to load a new interstitial whenever the current ad is
 * closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdListenerAdapter extends AdListener {
    final CollageEditorActivity11 activity;

    AdListenerAdapter(CollageEditorActivity11 activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
