/*
 * Turns a tap in the creations grid into a preview: the file path of the tapped CreationItem goes
 * to PhotoPreviewActivity in the "imgPath" extra.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import photo.collage.model.CreationItem;

/**
 * Opens the tapped creation in PhotoPreviewActivity.
 */
class CreationClickListener implements AdapterView.OnItemClickListener {
    final CreationsActivity activity;

    CreationClickListener(CreationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read back through the grid's adapter, so the cast holds only while its items
        // are CreationItem objects.
        CreationItem item = (CreationItem) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("imgPath", item.getPath());
        activity.startActivity(intent);
    }
}
