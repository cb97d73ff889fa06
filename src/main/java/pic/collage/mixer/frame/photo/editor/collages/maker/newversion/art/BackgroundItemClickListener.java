/*
 * Opens CollageEditorActivity8 for the tapped grid cell, with PHOTO_TYPE 10 and the PatternIds
 * entry at that position as COLLAGE, then asks the owner to show its interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
	final BackgroundGridActivity owner;

	BackgroundItemClickListener(BackgroundGridActivity owner0) {
		owner = owner0;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int[] photoIds = PatternIds.ids;

		Intent i = new Intent();
		i.putExtra("PHOTO_TYPE", 10);
		// position indexes PatternIds.ids directly, so the grid must not have more cells than that
		// array has entries.
		i.putExtra("COLLAGE", photoIds[position]);
		i.setClass(owner, CollageEditorActivity8.class);
		owner.startActivity(i);

		owner.showInterstitial();
	}
}
