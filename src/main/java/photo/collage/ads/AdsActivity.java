/*
 * Shows a grid of ad items fetched in the background, with two buttons: btnyes finishes the
 * screen, and btnno opens HomeActivity2 as a new task. onCreate creates the empty adList before
 * starting AdsLoadTask, which fills it and then calls setupGrid to bind the grid.
 */
package photo.collage.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

import pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.R;

public class AdsActivity extends Activity {

    private GridView adGrid;
    private AdsAdapter adAdapter;
    ArrayList adList;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.c08);
        // The list must exist before the task starts, because AdsLoadTask adds items to it from
        // its background thread.
        adList = new ArrayList<AdItem>();

        // permitAll turns off StrictMode's thread checks, so network or disk work on the main
        // thread raises no penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        StrictMode.setThreadPolicy(policy);

        new AdsLoadTask(this).execute(new String[0]);

        Button btnno = (Button) findViewById(R.id.btnno);
        Button btnyes = (Button) findViewById(R.id.btnyes);

        // The buttons are paired this way: "yes" closes the screen, and "no" launches the home
        // screen.
        btnyes.setOnClickListener(new CloseClickListener(this));
        btnno.setOnClickListener(new LaunchClickListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean reValue = false;
        // Only the first BACK event, with repeat count 0, finishes the activity and returns false.
        // Repeats from a held BACK key go to super like any other key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            finish();
        } else {
            reValue = super.onKeyDown(keyCode, event);
        }
        return reValue;
    }

    @Override
    protected void onPause() {

        super.onPause();

    }

    /**
     * AdsLoadTask calls this once loading completes. The adapter wraps adList itself, so it shows
     * every item added so far.
     */
    final void setupGrid() {
        adGrid = (GridView) findViewById(R.id.grid);
        adAdapter = new AdsAdapter(this, adList, this);
        adGrid.setAdapter(adAdapter);
    }
}
