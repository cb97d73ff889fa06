/*
 * Binds a list of AdItem objects to inflated icon rows for HomeActivity2. Each row loads its icon
 * URL with Picasso, stores its item as the view tag and gets an AppLinkClickListener, which reads
 * that tag back on a tap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import photo.collage.ads.AdItem;

/**
 * Shows each AdItem as an icon that opens its link when tapped.
 */
public class AppListAdapter extends ArrayAdapter {
	final HomeActivity2 owner;
	private List apps;

	@Override
	public Object getItem(int position) {
		return getApp(position);
	}

	public AppListAdapter(HomeActivity2 owner, List<AdItem> apps,
			Context context) {
		super(context, R.layout.c11, apps);
		this.apps = apps;
		this.owner = owner;
		// Writes the context into the owner, and getView reads it back from there for Picasso.
		owner.context = context;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	public AdItem getApp(int position) {
		return (AdItem) apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return ((AdItem) apps.get(position)).hashCode();
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View v, final ViewGroup parent) {
		try {
			final AdItem item = (AdItem) apps.get(position);
			String icon = item.icon;

			LayoutInflater inflater = (LayoutInflater) owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new view is inflated for every row; the recycled view passed in is not reused.
			v = inflater.inflate(R.layout.c11, null);

			// Set the ImageView
			ImageView image = (ImageView) v.findViewById(R.id.appicon);

			Picasso.with(owner.context).load(icon).into(image);

			// Set the tag
			v.setTag(item);
			v.setOnClickListener(new AppLinkClickListener(this));

		} catch (Exception e) {
			System.out.println(e.toString());
		}
		return v;
	}
}
