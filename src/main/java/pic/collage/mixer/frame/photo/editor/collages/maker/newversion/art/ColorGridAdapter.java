/*
 * Supplies one image cell per entry of a colour array to a grid. Each cell shows its colour as a
 * background, except the first, which shows a palette icon, and every cell gets a
 * ViewIdClickListener2 built from this adapter and that cell.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorGridAdapter extends BaseAdapter
{
	Context context;
	/**
	 * Listener given by the creator; ColorTabClickListener3 passes the editor activity here.
	 */
	EditorListener callback;
	private int[] colors;
	private int unused;

	public ColorGridAdapter(Context paramContext, int paramInt, int[] paramArrayOfInt, EditorListener paramEditorListener)
	{
		this.context = paramContext;
		this.callback = paramEditorListener;
		this.unused = paramInt;
		this.colors = paramArrayOfInt;
	}

	@Override
	public int getCount()
	{
		return this.colors.length;
	}

	@Override
	public Object getItem(int paramInt)
	{
		return null;
	}

	@Override
	public long getItemId(int paramInt)
	{
		return 0L;
	}

	@Override
	@SuppressLint({"ViewHolder"})
	public View getView(int paramInt, View convertView, ViewGroup parent)
	{
		// A fresh view is inflated on every call, so convertView is never reused.
		convertView = LayoutInflater.from(this.context).inflate(R.layout.c32, parent, false);
		ImageView localImageView = (ImageView)convertView.findViewById(R.id.imageid);
		// The view's id is replaced by the colour value, so each cell carries its colour in its
		// id, including the first cell that shows the palette icon.
		localImageView.setId(this.colors[paramInt]);
		// The first cell opens the palette instead of showing a colour.
		if (paramInt == 0)
			localImageView.setImageResource(R.drawable.adtext_palette);
		else
			localImageView.setBackgroundColor(this.colors[paramInt]);
		localImageView.setOnClickListener(new ViewIdClickListener2(this, localImageView));
		return convertView;
	}
}
