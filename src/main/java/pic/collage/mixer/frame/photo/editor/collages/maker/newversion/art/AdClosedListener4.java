/*
 * Reacts to an interstitial ad being closed by calling loadInterstitial on the host editor, once
 * for each close.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4
      extends AdListener
{
    AdClosedListener4(CollageEditorActivity9 paramCollageEditorActivity9) {
        host = paramCollageEditorActivity9;
    }

    public void onAdClosed() {
        host.loadInterstitial();
    }

    final CollageEditorActivity9 host;
}
