/*
 * Reloads the owning activity's interstitial ad each time an ad is closed, by calling its
 * loadInterstitial from onAdClosed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {
    final TextEditorActivity owner;

    AdEventListener(TextEditorActivity owner) {

        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
