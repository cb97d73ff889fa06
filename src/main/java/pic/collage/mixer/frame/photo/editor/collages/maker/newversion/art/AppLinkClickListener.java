package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.collage.ads.AdItem;

/**
 * Opens the tapped item's link. If that throws, it retries with the web store form of the link and
 * shows a toast when both attempts fail.
 */
class AppLinkClickListener implements View.OnClickListener {

		final AppListAdapter adapter;

		AppLinkClickListener(AppListAdapter adapter) {

			this.adapter = adapter;

		}

		@Override
		public void onClick(View v) {
			// Retrieve the app item from the tag
			AdItem app = (AdItem) v.getTag();

			try {

				// Open the app link
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse(app.link));
				adapter.owner.startActivity(i);
			} catch (Exception e) {
				// Fall back to the web store link
				try {
					String link = app.link;
					link = link.replace("market://details?id=",
							"https://play.google.com/store/apps/details?id=");

					Intent i = new Intent(Intent.ACTION_VIEW,
							Uri.parse(link));
					adapter.owner.startActivity(i);
				} catch (Exception e1) {
					// Show message if there is an exception
					Toast.makeText(adapter.owner.getApplicationContext(),
							"Opps.. Something Wrong..!!!",
							Toast.LENGTH_LONG).show();
				}
			}

		}

	}
