/*
 * Reloads the owner's interstitial ad each time the displayed one is closed, so another ad is
 * ready later.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdCloseListener4 extends AdListener
{

    final CollageEditorActivity10 owner;

    AdCloseListener4(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onAdClosed()
    {
        owner.loadInterstitial();
    }
}
