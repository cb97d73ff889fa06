/*
 * Shows one saved picture with a native ad sized by connectivity, and offers share and delete
 * actions. The picture path arrives as the "imgPath" intent extra and is kept in the static
 * imagePath. onPHOTOShare sets AppConfig.mode to 1 before starting ShareActivity, so that activity
 * uses this path instead of its default file. Delete first opens a confirmation dialog whose yes
 * and no listeners receive this activity and the dialog. onDestroy recycles the decoded bitmap and
 * destroys the ad.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class PhotoPreviewActivity extends Activity
{
    private ImageView imageView;
    private Bitmap bitmap;
    /**
     * Static so ShareActivity can read the path when AppConfig.mode is 1; it holds whatever the
     * most recent preview set, not a per-instance value.
     */
    public static String imagePath;
    InterstitialAd interstitialAd;
    private NativeExpressAdView adView;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must run before setContentView: requesting a window feature after content has been
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        // getSize fills the display size in pixels; only the height is used below, to size the ad.
        display.getSize(size);
        int height = size.y;
        int width = size.x;

        float density = getResources().getDisplayMetrics().density;

        try {

            // When connected, layout c02 is used with the native_large unit, and the ad height in
            // dp is height / (density * 3). For example, 1920 px at density 3 gives 1920 / 9 = 213
            // dp, one third of the screen.
            if (AppState.isConnected(this.getApplicationContext())) {

                setContentView(R.layout.c02);

                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.mainLayout1);

                adView = new NativeExpressAdView(this);
                adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, (int) (height / (density * 3))));
                adView.setAdUnitId(getResources().getString(R.string.native_large));

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
                relativeLayout.addView(adView);
                adView.loadAd(builder.tagForChildDirectedTreatment(true).build());
            }
            else {

                // When offline, layout c03 is used with the native_medium unit, and the divisor is
                // density * 6. For 1920 px at density 3 that is 106 dp. This branch still creates
                // the ad and sends a request.
                setContentView(R.layout.c03);

                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.mainLayout1);

                adView = new NativeExpressAdView(this);
                adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, (int) (height / (density * 6))));
                adView.setAdUnitId(getResources().getString(R.string.native_medium));

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
                relativeLayout.addView(adView);
                adView.loadAd(builder.tagForChildDirectedTreatment(true).build());
            }

        }
        catch (Exception e) {

        }

        // The interstitial is set up outside the try block, so it is created even if the native ad
        // setup threw.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new PreviewAdListener(this));
        loadInterstitial();

        imageView = (ImageView) findViewById(R.id.img_share);

        // The static path is overwritten on every create, so it always names the picture shown by
        // the newest preview.
        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the file cannot be decoded; setImageBitmap(null) then
        // leaves the view empty.
        bitmap = BitmapFactory.decodeFile(imagePath);

        imageView.setImageBitmap(bitmap);
        imageView.invalidate();

    }

    public void onPHOTOShare(View v)
    {
        try {

            // The mode must be set before ShareActivity starts, because ShareActivity reads it in
            // onCreate to choose its file.
            AppConfig.mode = 1;

            startActivity(new Intent(PhotoPreviewActivity.this, ShareActivity.class));

            // Runs after ShareActivity has been started; if no ad has loaded yet, this only begins
            // a load.
            showInterstitial();
        }

        catch (Exception e) {

        }
    }

    public void onPHOTODelete(View v)
    {
        showDeleteDialog();
    }

    @SuppressLint("NewApi")
    private void showDeleteDialog()
    {
        final Dialog dialog = new Dialog(PhotoPreviewActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.c12);
        // A transparent window background means only the c12 layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Outside taps are ignored, so the dialog closes only through its buttons or back.
        dialog.setCanceledOnTouchOutside(false);

        ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
        ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
        TextView title = (TextView) dialog.findViewById(R.id.title);

        String message = "Are you sure you want to delete ?. You will lose it permanently.";

        title.setText(message);

        // Both listeners get the dialog as well as the activity, so they can dismiss it.
        yesButton.setOnClickListener(new DeleteYesListener(this, dialog));
        noButton.setOnClickListener(new DeleteNoListener(this, dialog));

        dialog.show();
    }

    @Override
    protected void onDestroy()
    {
        // recycle frees the pixel memory right away instead of waiting for the collector; the
        // field is cleared so the recycled bitmap is not reached again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        adView.destroy();

        // System.gc only asks for a collection; the runtime may ignore it.
        System.gc();
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onResume()
    {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onPause()
    {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Shows a loaded interstitial; otherwise it starts a load and nothing is shown now.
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
     * No new request is sent while an ad is already loaded, so a ready one is kept.
     */
    final void loadInterstitial() {
        // Request an interstitial ad.

        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.tagForChildDirectedTreatment(true).build();

            // Load the interstitial ad.
            interstitialAd.loadAd(adRequest);
        }

    }

}
