/*
 * Ad listener that calls loadInterstitial on the owning BackgroundGridActivity each time the ad is
 * closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class BackgroundAdListener extends AdListener {
	final BackgroundGridActivity owner;

	BackgroundAdListener(BackgroundGridActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}
}
