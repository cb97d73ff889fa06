/*
 * Home screen of a collage maker that routes taps to collage editors, a creations list or a second
 * menu. onCreate loads a banner ad when a connection is reported, stores the store link, app name
 * and screen size in shared static fields, sizes nine tiles from the screen width, and prepares an
 * interstitial. Each tile handler checks the storage permission, sets CollageSettings.layoutType,
 * starts its activity and then shows or reloads the interstitial. A refused permission brings up a
 * full-screen dialog. The pause, resume and destroy callbacks forward to the banner view when it
 * exists.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

public class HomeActivity extends Activity {

    /**
     * Public and static so other screens can read the size; the 500 defaults hold only until
     * onCreate measures the display.
     */
    public static int screenWidth = 500, screenHeight = 500;
    /**
     * Stays null if the lookup or load in onCreate threw, which is why every lifecycle callback
     * checks it first.
     */
    private NativeExpressAdView adView;

    private ImageView onePhoto, twoPhoto, threePhoto, fourPhoto, fivePhoto, sixPhoto, sevenPhoto, eightPhoto, ninePhoto;
    private InterstitialAd interstitialAd;
    long clickTime = 0;


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c04);

        // Any exception from the ad setup is swallowed so the menu still opens; adView may then be
        // null.
        try {
            if (AppState.isConnected(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);

                AdRequest request = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(request);
                adView.setVisibility(View.VISIBLE);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

        // Shared through AppState so other screens can link to this app's store page, built from
        // the package name.
        AppState.marketUrl = "market://details?id=" +getPackageName().toString();

        // Must be set before MyCreation runs, since that method builds the creations folder path
        // from it.
        AppConfig.appName = this.getResources().getString(R.string.app_name);

        // getSize gives the usable display area in pixels, which may exclude system decorations.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        screenWidth = size.x;
        screenHeight = size.y;

        onePhoto = (ImageView) findViewById(R.id.onephoto);
        twoPhoto = (ImageView) findViewById(R.id.twophoto);
        threePhoto = (ImageView) findViewById(R.id.threephoto);
        fourPhoto = (ImageView) findViewById(R.id.fourphoto);
        fivePhoto = (ImageView) findViewById(R.id.fivephoto);
        sixPhoto = (ImageView) findViewById(R.id.sixphoto);
        sevenPhoto = (ImageView) findViewById(R.id.sevenphoto);
        eightPhoto = (ImageView) findViewById(R.id.eightphoto);
        ninePhoto = (ImageView) findViewById(R.id.ninephoto);

        // Each tile is square at about a quarter of the screen width, e.g. a 1080 px width gives
        // (int)(1080 / 3.8) = 284 px per side.
        onePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        onePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        twoPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        twoPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        threePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        threePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        fourPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        fourPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        fivePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        fivePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        sixPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        sixPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        sevenPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        sevenPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        eightPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        eightPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        ninePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
        ninePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

        // The interstitial is built here and loaded at once, so one may be ready by the first tile
        // tap.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadInterstitialAd();

    }

    /**
     * Tile click handler; if the permission is missing nothing opens, and the user has to tap
     * again after granting it.
     */
    public void PhotoCollage1(View v) {

        if (checkStoragePermission()) {
            // The layout code is written to a static field before the activity starts, so the
            // target screen can read it; the codes don't follow the handler numbering (this one
            // sets 10).
            CollageSettings.layoutType = 10;
            Intent gall = new Intent().setClass(this, FrameGridActivity.class);
            startActivity(gall);
            // The ad is shown after startActivity, so it appears over the newly opened screen.
            showInterstitial();
        }

    }

    public void PhotoCollage2(View v) {
        if (checkStoragePermission()) {
            CollageSettings.layoutType = 2;
            Intent gall = new Intent().setClass(this, FrameGridActivity3.class);
            startActivity(gall);
            showInterstitial();
        }

    }

    public void PhotoCollage3(View v) {
        if (checkStoragePermission()) {
            CollageSettings.layoutType = 0;
            Intent gall = new Intent().setClass(this, FrameGridActivity5.class);
            startActivity(gall);
            showInterstitial();
        }

    }

    public void PhotoCollage4(View v) {
        if (checkStoragePermission()) {
            CollageSettings.layoutType = 4;
            Intent gall = new Intent().setClass(this, FrameGridActivity4.class);
            startActivity(gall);
            showInterstitial();
        }
    }

    public void PhotoCollage5(View v) {
        if (checkStoragePermission()) {
            CollageSettings.layoutType = 1;
            Intent gall = new Intent().setClass(this, FrameGridActivity2.class);
            startActivity(gall);
            showInterstitial();
        }
    }

    public void PhotoCollage6(View v) {
        if (checkStoragePermission()) {
            CollageSettings.layoutType = 3;
            Intent gall = new Intent().setClass(this, FrameGridActivity1.class);
            startActivity(gall);
            showInterstitial();
        }
    }


    public void PhotoCollage7(View v) {
        if (checkStoragePermission()) {
            CollageSettings.layoutType = 7;
            Intent gall = new Intent().setClass(this, StickerGridActivity.class);
            startActivity(gall);
            showInterstitial();
        }
    }


    public void PhotoCollage8(View v) {
        if (checkStoragePermission()) {
            CollageSettings.layoutType = 8;
            Intent gall = new Intent().setClass(this, CollageLayoutActivity8.class);
            startActivity(gall);
            showInterstitial();
        }
    }

    public void PhotoCollage9(View v) {

        if (checkStoragePermission()) {
            CollageSettings.layoutType = 9;
            Intent gall = new Intent().setClass(this, CollageLayoutActivity9.class);
            startActivity(gall);
            showInterstitial();
        }
    }

    /**
     * Opens the creations list when saved pictures exist, else the second menu; the interstitial
     * runs on both paths.
     */
    public void MyCreation(View v) {

        if (checkStoragePermission()) {
            // The path uses the app name stored in onCreate, so it points to a folder named after
            // the app.
            File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName);
            // The app's folder under dcim decides the target. If it holds at least one picture
            // (the savers' temp folder does not count, as in the creations list), the user goes to
            // the creations list; otherwise they go to the main menu.
            if (folder.exists() && folder.listFiles(new ImageFileFilter(null)).length > 0) {
                Intent intent = new Intent(this, CreationsActivity.class);
                startActivity(intent);
                showInterstitial();
            } else {
                Intent intent = new Intent(this, HomeActivity2.class);
                startActivity(intent);
                showInterstitial();
            }
        }
    }

    /**
     * The request code is not checked; only the first result matters, since only one permission is
     * ever requested.
     */
    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }

    }

    /**
     * Full-screen dialog with a transparent window background so the custom layout supplies all
     * visible content.
     */
    private void showPermissionDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.c26);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Only a button can close it, because touching outside is ignored.
        dialog.setCanceledOnTouchOutside(false);
        Button btnLater = (Button) dialog.findViewById(R.id.btn_later);
        Button btnLetsDoThis = (Button) dialog.findViewById(R.id.btn_letdothis);
        // Both listeners get the activity and the dialog, so they can act on either one.
        btnLater.setOnClickListener(new LaterClickListener(this, dialog));
        btnLetsDoThis.setOnClickListener(new LetDoThisClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Returns true when writing to external storage is allowed. When it isn't, the request is
     * fired and false is returned right away, because the answer comes later in
     * onRequestPermissionsResult.
     */
    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {

        boolean status = true;
        // Before API 23 the permission is granted at install time, so the result is always true.
        if (Build.VERSION.SDK_INT >= 23) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Request code 1 is passed to the callback, which does not check it.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                status = false;
            }

        }

        return status;
    }

    /**
     * The banner is paused before the superclass call and resumed after it, so it only runs while
     * the screen is in the foreground.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Destroying the banner before the superclass call frees its resources while the activity is
     * still valid.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * When no ad is ready, a tap only starts a new load; that ad can show on a later tap.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            // Calling load here is harmless if a load is already running, because
            // loadInterstitialAd skips it once an ad is loaded.
            loadInterstitialAd();
        }
    }

    /**
     * Expects interstitialAd to be non-null, so it may only run after onCreate has built it.
     */
    final void loadInterstitialAd() {
        // Skipping the request when an ad is already loaded keeps a ready ad from being replaced.
        if (!interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }
}
