/*
 * Backs a list of photo albums, one row per album item, for the owning album picker. getView
 * reuses recycled rows and caches their child views in a holder kept in the row's tag. It draws a
 * border on the selected album and sets the album name. It loads the album's cover image from a
 * local file through the picker's shared image loader. The picker's showThumbnails flag decides
 * whether thumbnails load, and getView sets that flag itself.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumListAdapter extends BaseAdapter {
    final AlbumPicker owner;

    LayoutInflater inflater;
    /**
     * Raw list whose elements are cast to AlbumItem on every access, so any other element type
     * fails with ClassCastException when its row is drawn.
     */
    ArrayList albums;
    Context context;

    @Override
    public Object getItem(int position) {
        return getAlbum(position);
    }

    public AlbumListAdapter(AlbumPicker owner, Context context, ArrayList albums) {
        this.owner = owner;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.albums = new ArrayList();
        // The caller's list is kept by reference, so changes the caller makes show up here only
        // after notifyDataSetChanged.
        this.albums = albums;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    public AlbumItem getAlbum(int position) {
        return (AlbumItem) albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes whenever the list order changes.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerItemViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.c28, null);
        }

        // The tag is empty on a freshly inflated row, because the holder is stored only at the end
        // of this method.
        holder = (StickerItemViewHolder) convertView.getTag();

        if (holder == null) {
            holder = new StickerItemViewHolder(this);
            holder.container = (LinearLayout) convertView.findViewById(R.id.linearMain);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_foldr_photo);
            holder.label = (TextView) convertView.findViewById(R.id.album_Name);

            // Creating a holder turns thumbnail loading on in the shared picker, so every new row
            // enables image loading for later rows too.
            owner.showThumbnails = true;
        }

        // Background is set in both branches so a recycled row never keeps the border from a
        // previously selected album.
        if (((AlbumItem) albums.get(position)).isSelected()) {
            holder.container.setBackgroundResource(R.drawable.border_foldr);
        } else {
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        }

        if (owner.showThumbnails) {
            // The stored path is turned into a file URI because the loader expects a URI rather
            // than a bare path.
            owner.imageLoader.displayImage("file://" + ((AlbumItem) albums.get(position)).imagePath, holder.icon, owner.displayOptions, new AlbumImageLoadListener(this));
        }

        holder.label.setText(((AlbumItem) albums.get(position)).name);
        convertView.setTag(holder);

        return convertView;
    }
}
