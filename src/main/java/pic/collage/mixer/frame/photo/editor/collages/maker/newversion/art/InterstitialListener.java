package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the collage home's next interstitial once the shown one is closed.
 */
class InterstitialListener extends AdListener {
    final HomeActivity activity;

    InterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Each close starts one new load, so the activity has an interstitial requested before its
        // next show.
        activity.loadInterstitialAd();
    }
}
