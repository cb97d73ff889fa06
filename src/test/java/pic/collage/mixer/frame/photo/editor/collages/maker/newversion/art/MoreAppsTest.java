/*
 * Tests the more-apps grids of the main menu and of the AdsActivity exit screen against a
 * FeedServer that serves a two-entry apps.json from memory. AsyncTask work is routed to a paused
 * executor, so a feed fetch runs only when loaded() calls runAll, after the test has set
 * AppState.appUrl; idling the main looper then hands the result to the grid. The cases are a
 * working feed, a stopped server and an address that does not parse, plus the back and exit-screen
 * navigation.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashMap;
import java.util.Map;

import photo.collage.ads.AdsActivity;
import photo.collage.ads.FeedServer;

// The more-apps list of the main menu and the exit screen, read from the local feed stand-in.
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * Queues submitted tasks and runs none until runAll is called.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private FeedServer feed;

    @Before
    public void holdBackgroundWork() throws Exception {
        // Must happen before any activity is built, so that their AsyncTasks land on the paused
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        // The second entry's link is the one assertOpensStore expects to see opened.
        files.put("apps.json", ("{\"Applications\":["
                + "{\"ap_link\":\"market://details?id=com.example.one\",\"ap_icon\":\"http://127.0.0.1/one.png\"},"
                + "{\"ap_link\":\"market://details?id=com.example.two\",\"ap_icon\":\"http://127.0.0.1/two.png\"}]}").getBytes("UTF-8"));
        // Port 0 lets the system pick a free port, and getPort reports the one chosen.
        feed = new FeedServer(files, 0);
    }

    @After
    public void stopFeed() {
        // The stopped-feed test has already stopped the server, so this call runs a second time
        // there. shutdownNow drops any fetch that was queued but never run.
        feed.stop();
        background.shutdownNow();
    }

    // Runs the queued feed fetch, then its onPostExecute, and returns the grid's adapter.
    private ListAdapter loaded(Activity screen, int gridId) {
        // runAll performs the queued background fetch; idling the main looper then runs its
        // post-execute step, which fills the grid.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return ((GridView) screen.findViewById(gridId)).getAdapter();
    }

    private void assertOpensStore(Activity screen, ListAdapter apps) {
        // Builds the second item's view on its own and clicks it; the store intent must carry that
        // entry's market link.
        apps.getView(1, null, null).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.two", store.getDataString());
    }

    @Test
    public void menuAndExitScreenShowTheFeedsAppsAndOpenTheirStorePage() {
        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // The fetch reads the setting only when it runs: point it at the stand-in.
        AppState.appUrl = "http://127.0.0.1:" + feed.getPort() + "/apps.json";
        // Exactly two items, one for each entry in the served apps.json.
        ListAdapter apps = loaded(menu, R.id.appGrid);
        assertEquals(2, apps.getCount());
        assertOpensStore(menu, apps);

        AdsActivity exit = Robolectric.buildActivity(AdsActivity.class).setup().get();
        ListAdapter ads = loaded(exit, R.id.grid);
        assertEquals(2, ads.getCount());
        assertOpensStore(exit, ads);
    }

    @Test
    public void withTheFeedStoppedBothGridsStayEmpty() {
        // The server is stopped before either screen is built, but its port is still read below,
        // so the fetch has nowhere to connect and both grids stay at zero items.
        feed.stop();
        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        AppState.appUrl = "http://127.0.0.1:" + feed.getPort() + "/apps.json";
        assertEquals(0, loaded(menu, R.id.appGrid).getCount());
        AdsActivity exit = Robolectric.buildActivity(AdsActivity.class).setup().get();
        assertEquals(0, loaded(exit, R.id.grid).getCount());
    }

    @Test
    public void anAddressThatDoesNotParseLeavesTheListEmpty() {
        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // A value that is not a URL; the fetch still completes and leaves the grid empty.
        AppState.appUrl = "no address";
        assertEquals(0, loaded(menu, R.id.appGrid).getCount());
    }

    @Test
    public void backLeadsToTheExitScreenWhoseNoReturnsAndYesCloses() {
        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // Back opens the exit dialog; its no button closes the dialog and leaves the menu running.
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        // The yes button starts the exit screen and finishes the menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertEquals(AdsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());

        AdsActivity exit = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // The exit screen's no button restarts the main menu with exactly NEW_TASK and CLEAR_TASK
        // and finishes itself.
        exit.findViewById(R.id.btnno).performClick();
        Intent back = shadowOf(exit).getNextStartedActivity();
        assertEquals(HomeActivity2.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        assertTrue(exit.isFinishing());

        AdsActivity exit2 = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // The exit screen's yes button finishes it without starting any other screen.
        exit2.findViewById(R.id.btnyes).performClick();
        assertTrue(exit2.isFinishing());
        assertNull(shadowOf(exit2).getNextStartedActivity());
    }
}
