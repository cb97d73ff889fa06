/*
 * Backs a sticker grid with an array of drawable resource ids that can be swapped at runtime. Each
 * cell inflates the given layout and shows its id in the R.id.imageid view; a tap passes that id
 * to the EditorListener. setStickers replaces the array and refreshes the grid, which is how the
 * category tab handlers switch categories.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of sticker drawables; a click hands the sticker's drawable id to the editor.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final int layout;
    private final EditorListener listener;
    /**
     * Not final, because setStickers replaces it. getCount, getItem and getView all read the
     * current array.
     */
    private int[] stickers;

    public StickerAdapter(Context context, int layout, int[] stickers, EditorListener listener) {
        this.context = context;
        this.layout = layout;
        this.stickers = stickers;
        this.listener = listener;
    }

    /**
     * Shows another sticker category.
     */
    public void setStickers(int[] stickers) {
        this.stickers = stickers;
        // Without this notification the grid would keep showing cells built from the old array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay tied to a sticker across a setStickers
        // call.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells keep their inflated layout; only the image and the click listener are set
        // again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageid);
        final int resId = stickers[position];
        imageView.setImageResource(resId);
        // A new listener is attached on every bind. resId is captured per call, so a recycled cell
        // fires for the sticker it now shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStickerSelected(resId);
            }
        });
        return convertView;
    }
}
