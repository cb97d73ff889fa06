package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import java.util.Comparator;

/**
 * Orders AlbumItem entries by name, ignoring case. The owner field plays no part in the
 * comparison.
 */
class NameComparator implements Comparator<AlbumItem> {
	final AlbumPicker owner;

	NameComparator(AlbumPicker kenburnPicker) {
		this.owner = kenburnPicker;
	}

	@Override
	public int compare(AlbumItem z1, AlbumItem z2) {
		// A null name throws a NullPointerException here.
		return z1.getName().compareToIgnoreCase(z2.getName());
	}
}
