/*
 * Backs a grid of color swatches: each cell is a newly inflated layout whose image view shows one
 * entry of colors and gets an ImageViewClickListener bound to this adapter and that view. The
 * first two cells show icons instead of a color. callback holds the EditorListener given by the
 * creator.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorSwatchAdapter extends BaseAdapter {

    Context context;
    EditorListener callback;
    private int count;
    private int[] colors;

    public ColorSwatchAdapter(Context context, int count, int[] colors, EditorListener callback) {
        this.context = context;
        this.callback = callback;
        this.count = count;
        this.colors = colors;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so a new cell is inflated on every call.
        View layout = LayoutInflater.from(context)
                .inflate(R.layout.c32, parent, false);
        final ImageView imageView = (ImageView) layout.findViewById(R.id.imageid);
        // The color value is stored as the image view's id, so the view handed to the click
        // listener carries its own color.
        imageView.setId(colors[position]);
        // Position 0 shows the none icon and position 1 the palette icon; from position 2 on the
        // cell is filled with colors[position].
        if (position == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new ImageViewClickListener(this, imageView));

        return layout;
    }

    @Override
    public int getCount() {
        // The grid size comes from the length of the colors array.
        return colors.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

}
