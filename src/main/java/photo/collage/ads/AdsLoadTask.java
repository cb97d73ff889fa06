/*
 * Fetches the ad feed from AppState.appUrl on a background thread. It parses the "Applications"
 * array and appends one AdItem per entry, taking the link from ap_link and the icon from ap_icon,
 * to the owner's adList. onPostExecute then calls owner.setupGrid on the main thread. The
 * background result is always null.
 */
package photo.collage.ads;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.AppState;

public class AdsLoadTask extends AsyncTask {
    final AdsActivity owner;
    JSONArray applications = null;

    public AdsLoadTask(AdsActivity owner) {
        this.owner = owner;
    }


    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Object doInBackground(Object... params) {
        // The cast works because AdsActivity passes a String[], and the Object... parameter
        // receives that same array.
        return fetchApplications((String[]) params);
    }

    protected String fetchApplications(String... params) {
        try {
            String url = AppState.appUrl;
            JsonFetcher fetcher = new JsonFetcher();
            JSONObject appsObject = fetcher.fetchJson(url);
            // Both cache lists are reset on every run, before the response is checked.
            AdCache.apps = new ArrayList();
            AdCache.pendingApps = new ArrayList();

            // A null from fetchJson leaves adList empty, but the grid is still set up afterwards.
            if (appsObject != null) {
                applications = appsObject.getJSONArray("Applications");

                for (int i = 0; i < applications.length(); i++) {
                    JSONObject application = applications.getJSONObject(i);
                    String link = application.getString("ap_link");
                    String icon = application.getString("ap_icon");

                    AdItem item = new AdItem();
                    item.link = link;
                    item.icon = icon;
                    // Items are added on the background thread, and setupGrid runs only after this
                    // loop has ended.
                    owner.adList.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onAdsLoaded(String result) {
        try {
            // Any exception thrown while building the grid is discarded.
            owner.setupGrid();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onAdsLoaded((String) result);
    }
}
