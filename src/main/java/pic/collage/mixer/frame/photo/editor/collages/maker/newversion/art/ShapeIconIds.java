package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * shapeicon_1..22 (numbers pinned in values/public.xml). Holds 22 entries, so any index used on it must stay below 22.
 */
public class ShapeIconIds {

	public static final int[] shapeIds = { 2130838744, 2130838755,
			2130838759, 2130838760, 2130838761, 2130838762,
			2130838763, 2130838764, 2130838765, 2130838745,
			2130838746, 2130838747, 2130838748, 2130838749,
			2130838750, 2130838751, 2130838752, 2130838753,
			2130838754, 2130838756, 2130838757, 2130838758
			 };

}
