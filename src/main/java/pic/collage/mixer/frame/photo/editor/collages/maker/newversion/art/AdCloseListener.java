/*
 * Calls the editor's loadInterstitialAd whenever an ad this listener is attached to is closed, so
 * each close requests a new ad.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final PipEditorActivity owner;

    AdCloseListener(PipEditorActivity pipEditorActivity) {
        this.owner = pipEditorActivity;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
