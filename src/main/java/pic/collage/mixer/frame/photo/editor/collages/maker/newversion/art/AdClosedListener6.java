/*
 * Reloads the editor's interstitial ad each time one is closed, so a new ad is ready before the
 * next showing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener6 extends AdListener {
	final PhotoCollageEditorActivity activity;
	AdClosedListener6(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	 @Override
	 public void onAdClosed() {
		activity.loadInterstitialAd();
	 }
}
