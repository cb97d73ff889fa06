/*
 * Ad listener that, whenever a shown ad is closed, asks the owning editor activity to load the
 * next ad.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener{
    final CollageEditorActivity5 owner;

    AdClosedListener3(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadAd();
    }
}
