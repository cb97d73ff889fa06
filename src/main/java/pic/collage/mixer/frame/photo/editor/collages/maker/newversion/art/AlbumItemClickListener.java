/*
 * Forwards a tap in the album list to the owner's pathListener, passing the string stored in the
 * owner's paths list at the tapped position.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumPicker owner;

    AlbumItemClickListener(AlbumPicker albumPicker) {
        this.owner = albumPicker;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.owner.pathListener.onPathSelected((String) this.owner.paths.get(i));
    }
}
