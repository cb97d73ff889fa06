/*
 * Fetches a JSON app list off the main thread and passes the result to HomeActivity2. fetchApps
 * runs in the background: it replaces AdCache's two lists, then appends one AdItem per entry of
 * the Applications array to the owner's appItems. onPostExecute then asks the owner to refresh its
 * list. The String result is always null.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.collage.ads.AdCache;
import photo.collage.ads.AdItem;
import photo.collage.ads.JsonFetcher;

public class AppListLoader extends AsyncTask<String,String,String> {

	final HomeActivity2 owner;
	JSONArray appList = null;
	@Override
	protected String doInBackground(String... args) {
		return fetchApps(args);
	}

	public AppListLoader(HomeActivity2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected void onPostExecute(String result) {
		notifyLoaded(result);
	}

	@Override
	protected void onPreExecute() {
	}

	protected String fetchApps(String... args) {

		JSONObject json;
		try {

			JsonFetcher jParser = new JsonFetcher();

			json = jParser.fetchJson(AppState.appUrl);
			// Both cache lists are replaced before parsing, even when the fetch returns null.
			AdCache.apps = new ArrayList<AdItem>();
			AdCache.pendingApps = new ArrayList<AdItem>();
			if (json != null) {
				appList = json.getJSONArray("Applications");
				for (int i = 0; i < appList.length(); i++) {
					JSONObject appJson = appList.getJSONObject(i);
					String link = appJson.getString("ap_link");
					String icon = appJson.getString("ap_icon");
					AdItem item = new AdItem();
					item.link = link;
					item.icon = icon;
					owner.appItems.add(item);
				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	protected void notifyLoaded(String result) {

		try {

			owner.refreshAppList();
		} catch (Exception e) {

		}

	}

}
