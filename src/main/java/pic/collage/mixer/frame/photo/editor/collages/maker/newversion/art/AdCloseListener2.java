/*
 * Ad listener whose only work is, when an ad is closed, to call the editor activity's
 * loadInterstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final CollageEditorActivity4 activity;

    AdCloseListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
