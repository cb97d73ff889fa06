/*
 * When an ad using this listener is closed, it calls the editor activity's loadAd(); no other ad
 * event is overridden.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class CollageEditorAdListener extends AdListener {
    final CollageEditorActivity activity;

    CollageEditorAdListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
