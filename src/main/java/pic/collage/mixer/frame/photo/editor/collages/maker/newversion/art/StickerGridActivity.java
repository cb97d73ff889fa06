/*
 * Shows a grid of sticker images from StickerIds2.resIds and sends item taps to
 * StickerItemClickListener, together with a native ad from the layout and an interstitial.
 * onCreate starts the interstitial load, then loads or hides the native ad according to
 * AppState.isConnected, and then fills the grid from the ID array. The native ad is paused,
 * resumed and destroyed along with the activity. showInterstitial and loadInterstitial are
 * package-private, so same-package classes holding this activity can drive the interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class StickerGridActivity extends Activity
{

    private GridView gridView;
    private NativeExpressAdView adView;

    private InterstitialAd interstitialAd;

    public void RateUS(View v)
    {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
        catch (Exception e) {

        }
    }

    public void ShareApp(View v)
    {
        try {
            String content = getResources().getString(R.string.app_name) + ":-\n"
                    + "Create your cool photo collage with this awesome app. Please download via below link. "
                    + "\n"
                    + "https://play.google.com/store/apps/details?id=" + getPackageName();

            // The plain-text share is launched in a new task. Any exception, including the case
            // where no app can receive it, shows the short "Sorry" toast.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);

            startActivity(shareIntent);

        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c041);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // Passing this activity lets the listener call the package-private interstitial methods.
        interstitialAd.setAdListener(new StickerAdListener(this));
        loadInterstitial();

        // An error while finding or loading the ad view is caught, so the sticker grid is still
        // built after this block.
        try {

            if (AppState.isConnected(this.getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.tagForChildDirectedTreatment(true).build();

                // Start loading the ad in the background.
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);

            }
            else {

                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }

        }
        catch (Exception e) {

        }

        gridView = (GridView) findViewById(R.id.CreategridView3);

        ArrayList list = new ArrayList();
        // Sticker IDs are boxed into the raw list in array order, which becomes the order of the
        // grid cells.
        for (int id : StickerIds2.resIds) {
            list.add(id);
        }

        gridView.setAdapter(new ImageGridAdapter(this, R.layout.c16, list));

        setupGridListener();
    }

    private void setupGridListener()
    {
        gridView.setOnItemClickListener(new StickerItemClickListener(this));

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPause()
    {
        // adView can be null when onCreate's try block failed before assigning it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onResume()
    {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy()
    {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

    }

    /**
     * Shows the interstitial if it is loaded; otherwise it only triggers a new load.
     */
    final void showInterstitial() {
        // Show the ad if it's ready, otherwise reload it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests an ad only when none is loaded, so an ad waiting to be shown is not discarded.
     */
    final void loadInterstitial() {
        // Request an interstitial ad.

        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.tagForChildDirectedTreatment(true).build();

            // Start loading the ad in the background.
            interstitialAd.loadAd(adRequest);
        }

    }
}
