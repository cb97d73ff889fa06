/*
 * Ad listener that calls closeApp on the owning HomeActivity2 once the ad is closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener62 extends AdListener {
	final HomeActivity2 owner;

	AdClosedListener62(HomeActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.closeApp();
	}
}
