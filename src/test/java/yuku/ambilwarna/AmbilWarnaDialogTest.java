package yuku.ambilwarna;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

// The colour picker the editors open: the colour set on its sliders is the one OK hands back.
@RunWith(RobolectricTestRunner.class)
public class AmbilWarnaDialogTest {

    private final int[] picked = {0};

    private static void collectBars(View view, List<SeekBar> bars) {
        if (view instanceof SeekBar) {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBars(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }

    @Test
    public void okHandsTheChosenColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AmbilWarnaDialog(activity, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            public void onOk(AmbilWarnaDialog dialog, int color) {
                picked[0] = color;
            }

            public void onCancel(AmbilWarnaDialog dialog) {
                picked[0] = -1;
            }
        }).show();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<SeekBar> bars = new ArrayList<SeekBar>();
        collectBars(dialog.getWindow().getDecorView(), bars);
        assertEquals(4, bars.size());

        bars.get(0).setProgress(240);   // hue: blue
        bars.get(2).setProgress(50);    // half brightness
        bars.get(3).setProgress(128);   // half opacity
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.HSVToColor(128, new float[]{240f, 1f, 0.5f}), picked[0]);
    }
}
