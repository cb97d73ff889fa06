package photo.collage.ads;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
    public static String key = "i";
    static InputStream inputStream = null;
    static JSONObject json = null;
    static String response = "";

    /**
     * Returns the parsed object, or null if the response does not parse (no feed, or a bad
     * address): a failed fetch never hands back the previous call's object.
     */
    public JSONObject fetchJson(String url) {
        StringBuilder content = new StringBuilder();
        HttpURLConnection urlConnection = null;
        try {
            // create a url object
            URL jsonUrl = new URL(url);

            // create a urlconnection object
            urlConnection = (HttpURLConnection) jsonUrl.openConnection();
            BufferedInputStream bufferedInput = new BufferedInputStream(
                    urlConnection.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(bufferedInput));
            String line;

            // Lines are joined with no separator, which works for JSON but drops line breaks.
            while ((line = bufferedReader.readLine()) != null) {
                content.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // urlConnection is still null when the address did not parse or open.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        response = content.toString();

        try {
            json = new JSONObject(response);

        } catch (JSONException e) {
            json = null;
        }
        return json;
    }
}
