/*
 * Displays a finished picture with a native ad and four share buttons, and builds the send intent
 * the share helpers can use. onCreate chooses the layout and sizes from connectivity, then builds
 * shareText. It picks the file through AppConfig.mode, shows it with Universal Image Loader, and
 * hands this activity to each button's listener. createShareIntent reads pngPath and shareText;
 * onCreate sets both before attaching the listeners, so they are ready before any click. The
 * native ad is paused, resumed and destroyed together with the activity.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class ShareActivity extends Activity {

    private ImageView shareImage, instaButton, facebookButton, whatsappButton, shareAllButton;

    /**
     * This is the file that is shown. pngPath holds the same location as a string for sharing; the
     * two branches below set both to the same file.
     */
    File imageFile;

    private NativeExpressAdView adView;

    private ImageLoader imageLoader;

    private DisplayImageOptions displayOptions;

    /**
     * Package-private, like shareText and createShareIntent, so same-package listeners can reach
     * it.
     */
    String pngPath;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppState.isConnected(this.getApplicationContext())) {

            setContentView(R.layout.c34);

            shareImage = (ImageView) findViewById(R.id.myimgshare);

            Display display = getWindowManager().getDefaultDisplay();

            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            int width = size.x;

            float density = getResources().getDisplayMetrics().density;

            // When connected, the image is a square half the screen width, so a 1080 px wide
            // screen gives 540 × 540 px.
            shareImage.getLayoutParams().height = width / 2;
            shareImage.getLayoutParams().width = width / 2;

            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adView);

            adView = new NativeExpressAdView(this);
            // The ad height in dp is height / (density * 2). For example, 1920 px at density 3
            // gives 1920 / 6 = 320 dp, half the screen.
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, (int) (height / (density * 2))));
            adView.setAdUnitId(getResources().getString(R.string.native_large));

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            relativeLayout.addView(adView);
            adView.loadAd(builder.tagForChildDirectedTreatment(true).build());

        }
        else {

            setContentView(R.layout.c40);

            shareImage = (ImageView) findViewById(R.id.myimgshare);

            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adView);

            adView = new NativeExpressAdView(this);
            // When offline, an ad at a fixed 250 dp height is still requested.
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 250));
            adView.setAdUnitId(getResources().getString(R.string.native_large));

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            relativeLayout.addView(adView);
            adView.loadAd(builder.tagForChildDirectedTreatment(true).build());

            // The container's height is set to zero after the ad is added, so it takes no space
            // and the image below can fill the full width.
            relativeLayout.getLayoutParams().height = 0;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;

            // widthPixels makes the image a full-width square, for example 1080 × 1080 px.
            shareImage.getLayoutParams().height = screenWidth;
            shareImage.getLayoutParams().width = screenWidth;

        }

        // Assigned here although the field is declared further down; Java allows a field to be
        // used anywhere in its class.
        shareText = "Edited By " + getResources().getString(R.string.app_name)
                + "\n"
                + "https://play.google.com/store/apps/details?id=" + getPackageName();

        // ImageLoader is a single shared instance for the whole process; this activity only uses
        // it to display images.
        imageLoader = ImageLoader.getInstance();

        // Shows a loading drawable while decoding, and the gallery icon when the URI is empty or
        // loading fails.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loader)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)

                .build();

        instaButton = (ImageView) findViewById(R.id.myinsta);
        facebookButton = (ImageView) findViewById(R.id.myfb);
        whatsappButton = (ImageView) findViewById(R.id.mywhatsapp);
        shareAllButton = (ImageView) findViewById(R.id.myshareall);

        // Mode 1 means PhotoPreviewActivity set imagePath; any other mode uses the default folder
        // and AppState.fileName.
        if (AppConfig.mode == 1) {
            imageFile = new File(PhotoPreviewActivity.imagePath);

            pngPath = PhotoPreviewActivity.imagePath;

            imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);
        }
        else {

            // BitmapSaver writes "<name>.PNG": the shown and the shared file are that one.
            imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/"
                    + AppState.fileName + ".PNG");
            imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);

            pngPath = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/" + AppState.fileName
                    + ".PNG";
        }

        // Each listener receives this activity, which gives it access to createShareIntent and the
        // package-private fields.
        instaButton.setOnClickListener(new ShareInstaListener(this));

        facebookButton.setOnClickListener(new ShareFacebookListener(this));

        whatsappButton.setOnClickListener(new ShareWhatsappListener(this));

        shareAllButton.setOnClickListener(new ShareAllListener(this));

    }

    String shareText;

    // ACTION_SEND of the shown picture and the share text. The file goes out through the app's
    // FileProvider: file:// streams are refused since Android 7.
    Intent createShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The authority must equal the FileProvider declared for this package. getUriForFile
        // throws IllegalArgumentException for a file outside the provider's configured paths.
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(pngPath)));
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        // Both branches of onCreate assign adView, so these lifecycle calls need no null check.
        adView.resume();
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

}
