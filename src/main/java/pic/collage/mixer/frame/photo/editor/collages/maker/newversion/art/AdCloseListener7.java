package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

/**
 * Loads CollageEditorActivity7's next interstitial after the current one closes.
 */
class AdCloseListener7 extends AdListener {
    final CollageEditorActivity7 editor;

    AdCloseListener7(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        // The next ad is requested as soon as this one closes, so one is ready for the following
        // show.
        editor.loadInterstitialAd();
    }
}
