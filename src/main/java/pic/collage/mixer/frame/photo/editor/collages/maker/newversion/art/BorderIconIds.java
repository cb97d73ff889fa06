package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * bordericon_1..19 (numbers pinned in values/public.xml). Holds 19 entries, so any index used on it must stay below 19.
 */
public class BorderIconIds {

	public static final int[] borderIds = {2130838725, 2130838736,
			2130838737, 2130838738, 2130838739, 2130838740,
			2130838741, 2130838742, 2130838743, 2130838726,
			2130838727, 2130838728, 2130838729, 2130838730,
			2130838731, 2130838732, 2130838733, 2130838734,
			2130838735

	};

}
