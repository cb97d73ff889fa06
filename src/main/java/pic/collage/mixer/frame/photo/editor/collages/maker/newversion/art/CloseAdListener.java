/*
 * Loads the next interstitial ad each time the current one closes.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class CloseAdListener extends AdListener {
    final StickerEditorActivity editor;

    CloseAdListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        // Loading happens on close, so a fresh ad is ready for the next time one is shown.
        editor.loadInterstitialAd();
    }
}
