package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Grid thumbnails of StickerIds.ids (stickerframesmall_1..19, numbers pinned in values/public.xml).
 * Holds 19 entries, so any index used on it must stay below 19.
 */
public class StickerIds2 {

	public static final int[] resIds = {2130838706, 2130838717,
			2130838718, 2130838719, 2130838720, 2130838721,
			2130838722, 2130838723, 2130838724, 2130838707,
			2130838708, 2130838709, 2130838710,
			2130838711, 
			2130838712, 2130838713,
			2130838714, 2130838715, 2130838716

	};

}
