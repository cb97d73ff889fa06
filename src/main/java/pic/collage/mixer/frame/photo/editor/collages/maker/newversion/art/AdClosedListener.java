/*
 * Starts loading a fresh interstitial through the held screen's loadInterstitial each time an ad
 * is closed.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

    final CollageEditorActivity2 screen;

    AdClosedListener(CollageEditorActivity2 paramCollageEditorActivity) {

        this.screen = paramCollageEditorActivity;
    }

    public void onAdClosed() {

        this.screen.loadInterstitial();
    }
}
