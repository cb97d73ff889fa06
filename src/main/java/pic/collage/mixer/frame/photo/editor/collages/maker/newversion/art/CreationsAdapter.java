/*
 * Feeds the creations grid from a list of CreationItem objects. getView inflates a cell when none
 * is recycled, decodes the item's file into a 200-pixel thumbnail the first time its path is seen,
 * and sets the image and the date. Thumbnails stay cached by path across setItems calls until
 * release recycles them.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import photo.collage.model.CreationItem;
import photo.collage.util.BitmapLoader;

/**
 * Grid of saved pictures: a thumbnail and the date of each file.
 */
class CreationsAdapter extends BaseAdapter {
    // Thumbnail side in pixels.
    private static final int THUMB_SIZE = 200;

    private final CreationsActivity activity;
    private final int layout;
    /**
     * Untyped list; getView and CreationClickListener cast its elements to CreationItem.
     */
    private ArrayList items;
    // Thumbnails by file path, decoded once and freed in release().
    private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

    CreationsAdapter(CreationsActivity activity, int layout, ArrayList items) {
        this.activity = activity;
        this.layout = layout;
        this.items = items;
    }

    void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Frees the thumbnails.
    void release() {
        for (Bitmap bitmap : thumbnails.values()) {
            if (bitmap != null) {
                // Recycled bitmaps can't be drawn any more; clearing the map makes getView decode
                // them again if the grid is shown later.
                bitmap.recycle();
            }
        }
        thumbnails.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when setItems reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(layout, parent, false);
        }
        CreationItem item = (CreationItem) items.get(position);
        String path = item.getPath();
        // This uses containsKey rather than a null check, so a null from the loader is cached too
        // and is not retried.
        if (!thumbnails.containsKey(path)) {
            thumbnails.put(path, BitmapLoader.load(activity, THUMB_SIZE, THUMB_SIZE, true, null, path));
        }
        ((ImageView) convertView.findViewById(R.id.creation_image)).setImageBitmap(thumbnails.get(path));
        ((TextView) convertView.findViewById(R.id.creation_date)).setText(item.getDate());
        return convertView;
    }
}
