/*
 * Opens the link of the AdItem tagged on the clicked view. If starting that VIEW intent throws, it
 * retries once with the https form of the link, and shows a long toast if that also fails.
 */
package photo.collage.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class AdClickListener
        implements android.view.View.OnClickListener {

    final AdsAdapter adapter;

    AdClickListener(AdsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is set in AdsAdapter.getView.
        AdItem item = (AdItem) view.getTag();
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.link));
            adapter.activity.startActivity(intent);
        } catch (Exception exception) {
            try {
                String webLink = item.link.replace("market://details?id=", "https://play.google.com/store/apps/details?id=");
                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(webLink));
                adapter.activity.startActivity(webIntent);
            } catch (Exception exception1) {
                Toast.makeText(adapter.activity.getApplicationContext(), "Opps.. Something Wrong..!!!",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
