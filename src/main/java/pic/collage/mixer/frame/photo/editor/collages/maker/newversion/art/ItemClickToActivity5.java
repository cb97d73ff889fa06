/*
 * Opens CollageEditorActivity10 for the tapped grid cell, with PHOTO_TYPE 10 and the CollageIds
 * entry at that position as COLLAGE, then asks the owning CollageLayoutActivity9 to show its
 * interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickToActivity5 implements AdapterView.OnItemClickListener {

	final CollageLayoutActivity9 owner;

	ItemClickToActivity5(CollageLayoutActivity9 owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		int[] photoIds = CollageIds.ids;
		Intent i = new Intent();
		i.putExtra("PHOTO_TYPE", 10);
		// position indexes CollageIds.ids directly, so the grid must not have more cells than that
		// array has entries.
		i.putExtra("COLLAGE", photoIds[position]);
		i.setClass(owner, CollageEditorActivity10.class);
		owner.startActivity(i);
		owner.showInterstitial();
	}
}
