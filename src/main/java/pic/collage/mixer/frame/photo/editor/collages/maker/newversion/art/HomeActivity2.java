package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import photo.collage.ads.AdItem;
import photo.collage.ads.AdsActivity;

/**
 * The main menu, where the app starts: it opens each part of the app, shows the more-apps list,
 * and its way out passes through an exit dialog and the exit screen AdsActivity.
 */
public class HomeActivity2 extends Activity {

    // Set by AppListAdapter; its rows load their icons through it.
    Context context;
    // Filled by AppListLoader from the more-apps feed.
    List<AdItem> appItems = new ArrayList<AdItem>();
    /**
     * AppListLoader fills appItems, and refreshAppList then sets the adapter on this grid.
     */
    private GridView appGrid;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        // The editors opened from here read the display size from HomeActivity, as HomeActivity sets it.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        HomeActivity.screenWidth = size.x;
        HomeActivity.screenHeight = size.y;

        // The feed's address is a setting (values/menu.xml); AdsActivity reads the same value.
        AppState.appUrl = getString(R.string.apps_feed_url);
        appGrid = (GridView) findViewById(R.id.appGrid);
        // Started only after appGrid is found, since the load's completion sets the grid's
        // adapter.
        new AppListLoader(this).execute();

        // Loaded at start so an ad may be ready by the time the user leaves. Until exit,
        // MainMenuAdListener handles it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new MainMenuAdListener(this));
        loadInterstitial();
    }

    /**
     * These methods are public and take one View, the signature an android:onClick handler needs.
     */
    public void openCollageHome(View v) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    public void openBackgrounds(View v) {
        startActivity(new Intent(this, BackgroundGridActivity.class));
    }

    public void openCreations(View v) {
        startActivity(new Intent(this, CreationsActivity.class));
    }

    // Buttons of main_menu that open the single-photo editors; each opens the photo picker itself.
    public void openShapeBlurEditor(View v) {
        startActivity(new Intent(this, CollageEditorActivity11.class));
    }

    public void openPhotoEditor(View v) {
        startActivity(new Intent(this, EditorActivity.class));
    }

    public void openPipEditor(View v) {
        startActivity(new Intent(this, PipEditorActivity.class));
    }

    // Called by AppListLoader on the UI thread once appItems holds the feed's apps.
    void refreshAppList() {
        // A new adapter is made on each call, over the same appItems list.
        appGrid.setAdapter(new AppListAdapter(this, appItems, this));
    }

    final void loadInterstitial() {
        // No new request is made while an ad is already loaded, so the ready ad is kept. Each
        // request is tagged for child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is built anew on each back press. Back alone never finishes this activity.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.menu_exit);
        dialog.findViewById(R.id.exit_no).setOnClickListener(new DialogDismissListener5(this, dialog));
        dialog.findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A loaded interstitial is shown first; its close leads on to closeApp().
                if (interstitialAd.isLoaded()) {
                    // After this swap MainMenuAdListener no longer receives this ad's events.
                    interstitialAd.setAdListener(new AdClosedListener62(HomeActivity2.this));
                    interstitialAd.show();
                } else {
                    closeApp();
                }
            }
        });
        dialog.show();
    }

    // Leaves the menu for the exit screen, whose "no" starts the menu again.
    void closeApp() {
        // finish follows the start, so back from the exit screen does not return to this instance.
        startActivity(new Intent(this, AdsActivity.class));
        finish();
    }

    public void openTextEditor(View view) {
        startActivity(new Intent(this, TextEditorActivity.class));
    }

    public void openStickerEditor(View view) {
        startActivity(new Intent(this, StickerEditorActivity.class));
    }

    public void openPhotoCollageEditor(View view) {
        startActivity(new Intent(this, PhotoCollageEditorActivity.class));
    }
}
