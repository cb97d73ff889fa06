/*
 * Ad callback for PhotoPreviewActivity: as soon as the user closes an interstitial, it asks the
 * activity to load the next one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class PreviewAdListener extends AdListener {
    final PhotoPreviewActivity activity;

    PreviewAdListener(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
