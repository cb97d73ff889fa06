/*
 * Opens CollageEditActivity for the tapped grid cell, with PHOTO_TYPE 10 and the FrameLayoutHelper
 * entry at that position as COLLAGE, then asks the owning CollageLayoutActivity8 to show its
 * interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickToActivity4 implements AdapterView.OnItemClickListener {

	final CollageLayoutActivity8 owner;

	ItemClickToActivity4(CollageLayoutActivity8 owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int[] photoIds = FrameLayoutHelper.ids;

		Intent i = new Intent();
		i.putExtra("PHOTO_TYPE", 10);
		// position indexes FrameLayoutHelper.ids directly, so the grid must not have more cells
		// than that array has entries.
		i.putExtra("COLLAGE", photoIds[position]);
		i.setClass(owner, CollageEditActivity.class);
		owner.startActivity(i);
		
		owner.showInterstitial();

	}
}
