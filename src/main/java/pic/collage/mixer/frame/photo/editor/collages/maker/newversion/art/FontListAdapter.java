/*
 * Adapter for the font grid. Each row is a label drawn in one asset font and tagged with that
 * font's path. A TagClickListener built from this adapter and the label is attached to each label.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontListAdapter extends BaseAdapter {
    DisplayImageOptions imageOptions;
    EditorListener callback;
    private String[] fontPaths;
    private int layoutResId;
    Context context;

    public FontListAdapter(Context context, int layoutResId, String[] fontPaths, EditorListener callback) {
        this.context = context;
        this.callback = callback;
        this.layoutResId = layoutResId;
        this.fontPaths = fontPaths;
        this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view is ignored, so each scroll
        // rebuilds the row and loads its typeface from assets again.
        View v = LayoutInflater.from(this.context).inflate(R.layout.c29, parent, false);
        TextView label = (TextView) v.findViewById(R.id.text_id);
        // The asset path is kept as the label's tag for the click listener that is attached next.
        label.setTag(this.fontPaths[position]);
        label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[position]));
        label.setOnClickListener(new TagClickListener(this, label));
        return v;
    }

    @Override
    public int getCount() {
        // One row per entry in fontPaths; an empty array gives an empty grid.
        return this.fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
