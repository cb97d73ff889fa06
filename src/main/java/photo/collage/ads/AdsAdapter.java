/*
 * Binds the AdItem objects in the given list to rows inflated from R.layout.c11. Each row gets its
 * icon loaded by Picasso from the item's icon URL, the item stored as the view tag, and an
 * AdClickListener that reads that tag back. Count and item lookups read the same list, so the
 * adapter reflects the list the activity holds.
 */
package photo.collage.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.R;

public class AdsAdapter extends ArrayAdapter {
    final AdsActivity activity;
    private List itemList;
    private List items;
    private Context context;

    public AdsAdapter(AdsActivity activity, List ads, Context context) {
        super(context, R.layout.c11, ads);
        this.activity = activity;
        items = ads;
        this.context = context;
        // items and itemList both hold the list passed in, the same one given to the ArrayAdapter
        // constructor.
        itemList = ads;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getAdItem(position);
    }

    public AdItem getAdItem(int position) {
        return (AdItem) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from hashCode, so two items with equal hashes share an id.
        return (long) ((AdItem) items.get(position)).hashCode();
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            AdItem item = (AdItem) items.get(position);
            String iconUrl = ((AdItem) item).icon;
            String label = ((AdItem) item).label;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
            // A fresh row is inflated on every call and convertView is not used. Because the
            // parent is null, the root layout parameters of c11 are not applied.
            View root = inflater.inflate(R.layout.c11, null);
            try {
                ImageView imageView = (ImageView) root.findViewById(R.id.appicon);
                // Picasso loads the image asynchronously, so the row returns before its icon
                // appears.
                Picasso.with(context).load(iconUrl).into(imageView);
                root.setTag(item);
                root.setOnClickListener(new AdClickListener(this));
            } catch (Exception ex) {
                System.out.println(ex.toString());
            }
            return root;
        } catch (Exception ex) {
            System.out.println(ex.toString());
            // If the item lookup or the inflation fails, convertView is returned instead, and it
            // may be null.
            return convertView;
        }

    }
}
