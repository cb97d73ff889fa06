/*
 * Orders album items by name, ignoring letter case, so "beach" and "Beach" compare equal.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import java.util.Comparator;

class NameComparator implements Comparator<AlbumItem> {
	final AlbumPicker owner;

	NameComparator(AlbumPicker picker) {
		this.owner = picker;
	}

	@Override
	public int compare(AlbumItem first, AlbumItem second) {
		// A null name on either item throws NullPointerException.
		return first.getName().compareToIgnoreCase(second.getName());
	}
}
