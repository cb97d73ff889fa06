/*
 * When an ad using this listener is closed, it calls the home activity's loadInterstitial(); other
 * ad events keep AdListener's defaults.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class MainMenuAdListener extends AdListener {
    final HomeActivity2 activity;

    MainMenuAdListener(HomeActivity2 mainMenuActivity) {
        this.activity = mainMenuActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
