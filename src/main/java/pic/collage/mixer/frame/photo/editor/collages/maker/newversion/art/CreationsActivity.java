/*
 * Lists the images saved under external storage /dcim/<AppConfig.appName>/ as a grid of dated
 * entries, or shows a "no pictures" text when there are none. onCreate sets up only the ads. The
 * folder is scanned again on every onResume, so files added or removed while the user was away
 * show up on return. loadFiles rebuilds the items field from scratch. onResume then either creates
 * the adapter and click listener once, or hands the new list to the existing adapter through
 * setItems. onDestroy releases the adapter and destroys the native ad.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import photo.collage.model.CreationItem;

@SuppressLint("SimpleDateFormat")
public class CreationsActivity extends Activity
{

    /**
     * The pattern gives the abbreviated month, a two-digit day, a 12-hour time and an AM/PM
     * marker, so a file modified at 15:05 ends in "03:05 PM". The formatter is static and shared
     * by all instances. SimpleDateFormat is not thread-safe, so it is only used from these
     * main-thread callbacks.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

    private CreationsAdapter adapter;
    private GridView gridView;
    private NativeExpressAdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Raw list of CreationItem. It is replaced rather than cleared by each loadFiles call, so the
     * adapter keeps the earlier list until setItems passes it the new one.
     */
    ArrayList items = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c07);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new CreationsAdListener(this));
        loadInterstitial();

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

    }

    private void loadFiles()
    {
        // A fresh list on each call means a repeated resume never duplicates entries from the
        // previous scan.
        items = new ArrayList();

        File creationPath = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/");

        if (creationPath.exists()) {
            // listFiles returns null if the folder cannot be read; the list then stays empty.
            File[] files = creationPath.listFiles(new ImageFileFilter(this));
            if (files == null) {
                return;
            }
            // The order produced by FileDateComparator is the order shown in the grid.
            Arrays.sort(files, new FileDateComparator(this));

            for (int i = 0; i < files.length; i++) {
                // Each item pairs the formatted modification time with the file's absolute path.
                items.add(new CreationItem(dateFormat.format(new Date(files[i].lastModified())), files[i].getAbsolutePath()));
            }
        }
        else {
            // A missing folder leaves items empty, which onResume turns into the no-pictures text.
            return;
        }

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onResume()
    {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

        // The scan runs before the size check below, so items.size() reflects the folder as it is
        // on this resume.
        loadFiles();
        gridView = (GridView) findViewById(R.id.creationgridView);
        TextView noPicturesText = (TextView) findViewById(R.id.textisnotpic);

        if (items.size() > 0) {

            noPicturesText.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);

            // The adapter and click listener are attached only on the first resume that finds
            // files. Later resumes reuse them and only swap the data.
            if (adapter == null) {
                adapter = new CreationsAdapter(this, R.layout.c30, items);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new CreationClickListener(this));
            }
            else {
                adapter.setItems(items);
            }
        }
        else {
            // The grid is hidden when empty and shown again on a later resume once files appear.
            gridView.setVisibility(View.GONE);
            noPicturesText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy()
    {
        // The adapter is null if no resume ever found files, hence the check.
        if (adapter != null) {
            adapter.release();
        }

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPause()
    {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    /**
     * Shows a ready interstitial, or else only starts loading one.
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
     * Skips the request when an ad is already loaded, so a ready ad is never replaced.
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
