/*
 * Shows a grid of frame thumbnails with a native ad and an interstitial; tapping a cell starts the
 * editor activity given to the constructor, passing the frame id at the tapped position, then
 * tries to show the interstitial. Subclasses supply the three constructor values and may replace
 * the click handling through itemClickListener(). The interstitial is loaded in onCreate and again
 * after each close, so a later tap usually finds one ready.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * The frame grid of one collage family, the same screen as FrameGridActivity: it shows the
 * family's thumbnails, and a tap opens the family's editor with PHOTO_TYPE 10 and COLLAGE = the
 * frame at the same index. FrameGridActivity1..5 and CollageLayoutActivity8/9 are its families.
 */
public abstract class TemplateGridActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Grid images in display order; the grid position doubles as the index into frameIds.
     */
    private final int[] thumbnails;
    /**
     * Must be at least as long as thumbnails and in the same order, because onItemClick indexes it
     * by grid position.
     */
    private final int[] frameIds;
    private final Class<? extends Activity> editorClass;

    private NativeExpressAdView adView;
    private InterstitialAd interstitialAd;

    // frameIds and editorClass may be null where itemClickListener() is the family's own listener.
    TemplateGridActivity(int[] thumbnails, int[] frameIds, Class<? extends Activity> editorClass) {
        this.thumbnails = thumbnails;
        this.frameIds = frameIds;
        this.editorClass = editorClass;
    }

    /**
     * Opens the app's store page through the market scheme; any exception, such as no app being
     * able to handle it, is caught and ignored.
     */
    public void RateUS(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {

        }
    }

    public void ShareApp(View v) {
        try {
            // Share text: the app name followed by a store link built from this package name.
            String content = getResources().getString(R.string.app_name) + ":-\n"
                    + "Create your cool photo collage with this awesome app. Please download via below link. "
                    + "\n"
                    + "https://play.google.com/store/apps/details?id=" + getPackageName();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);

            startActivity(shareIntent);
        } catch (Exception e) {
            // A short toast replaces the share sheet if starting the share intent throws.
            Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c041);

        // Created and loaded here so that an ad may be ready by the first tap.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(adListener());
        loadInterstitial();

        adView = (NativeExpressAdView) findViewById(R.id.adView);
        // The native ad is requested only when AppState reports a connection; otherwise its space
        // is removed with GONE.
        if (AppState.isConnected(getApplicationContext())) {
            // Both ad requests here are tagged for child-directed treatment.
            adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Boxes the ids into a list for ImageGridAdapter.
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int id : thumbnails) {
            list.add(id);
        }

        GridView gridView = (GridView) findViewById(R.id.CreategridView3);
        gridView.setAdapter(new ImageGridAdapter(this, R.layout.c16, list));
        // Subclasses can return their own listener here; the default sends taps to onItemClick
        // below.
        gridView.setOnItemClickListener(itemClickListener());
    }

    AdListener adListener() {
        return new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next interstitial as soon as one is closed.
                loadInterstitial();
            }
        };
    }

    AdapterView.OnItemClickListener itemClickListener() {
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // PHOTO_TYPE is always 10 on this path, and COLLAGE carries the chosen frame id.
        intent.putExtra("PHOTO_TYPE", 10);
        intent.putExtra("COLLAGE", frameIds[position]);
        intent.setClass(this, editorClass);
        startActivity(intent);

        // Called after startActivity, so the interstitial appears over the newly started editor
        // when one is loaded.
        showInterstitial();
    }

    @Override
    public void onPause() {
        // Forwards the lifecycle to the native ad view, which was found in onCreate even when it
        // is hidden.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    final void showInterstitial() {
        // When no ad is ready, nothing is shown and a load is requested for the next tap.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request when an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }
}
