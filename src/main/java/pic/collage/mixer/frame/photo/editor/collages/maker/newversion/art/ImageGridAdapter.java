/*
 * Backs a grid with drawable ids: getView reuses the recycled cell when one is given, otherwise
 * inflates layoutId, and then sets that cell's gridImage to the id at the position.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells of the frame grids: one drawable id per cell, shown in the cell layout's gridImage.
 */
class ImageGridAdapter extends ArrayAdapter<Integer> {

    private final Activity activity;
    private final int layoutId;

    ImageGridAdapter(Activity activity, int layoutId, ArrayList<Integer> ids) {
        super(activity, layoutId, ids);
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        // A recycled cell is only rebound, not inflated again, so every cell layout must contain a
        // gridImage ImageView.
        if (cell == null) {
            // attachToRoot is false because the grid adds the returned view itself; parent only
            // supplies the layout params.
            cell = activity.getLayoutInflater().inflate(layoutId, parent, false);
        }
        ((ImageView) cell.findViewById(R.id.gridImage)).setImageResource(getItem(position));
        return cell;
    }
}
