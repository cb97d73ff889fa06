/*
 * Adapter for a grid of image thumbnails. Its count and each cell's picture come from the owner's
 * paths list, and each cell loads its file through the owner's imageLoader with the owner's
 * displayOptions. Checked states reported through checkListener are kept in mSparseBooleanArray,
 * keyed by Integer tag.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PathGridAdapter extends BaseAdapter {
    CompoundButton.OnCheckedChangeListener checkListener;
    Context context;
    ArrayList items;
    LayoutInflater inflater;
    final AlbumPicker owner;
    SparseBooleanArray mSparseBooleanArray;

    public PathGridAdapter(AlbumPicker albumPicker, Context context, ArrayList items) {
        this.checkListener = new CheckedChangeListener(this);
        this.owner = albumPicker;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.mSparseBooleanArray = new SparseBooleanArray();
        this.items = new ArrayList();

        this.items = items;
    }

    /**
     * The count follows owner.paths, which is the same list getView indexes.
     */
    public int getCount() {
        return this.owner.paths.size();
    }

    public Object getItem(int i) {
        return null;
    }


    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;


        // A recycled cell is reused as it is. A new cell is inflated from c31 with no parent, so
        // the root's layout parameters are not applied, which is why the lint warning is
        // suppressed.
        if (view == null) {
            view2 = this.inflater.inflate(R.layout.c31, null);
        } else {
            view2 = view;
        }
        this.owner.imageLoader.displayImage("file://" + ((String) this.owner.paths.get(i)), (ImageView) view2.findViewById(R.id.img_grid), this.owner.displayOptions, new ImageLoadListener(this));
        return view2;
    }
}
