/*
 * Ad listener that calls loadInterstitial on the owning StickerGridActivity each time the ad is
 * closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class StickerAdListener extends AdListener {

		final StickerGridActivity owner;

		StickerAdListener(StickerGridActivity owner) {

			this.owner = owner;

		}

		@Override
		public void onAdClosed() {
			owner.loadInterstitial();
		}

	}
