/*
 * Ad listener that calls loadInterstitial on the owning CollageLayoutActivity9 each time the ad is
 * closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener52 extends AdListener {
	final CollageLayoutActivity9 owner;

	AdClosedListener52(CollageLayoutActivity9 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}
}
