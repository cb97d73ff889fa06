package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;

/**
 * The sticker drawables of each sticker tab, and the colours of the colour grids.
 */
public class StickerCategory {
    // Also the list a sticker dialog shows before a tab is picked.
    public static final int[] SNAP = {
            R.drawable.sticker_snap_1, R.drawable.sticker_snap_2, R.drawable.sticker_snap_3,
            R.drawable.sticker_snap_4, R.drawable.sticker_snap_5, R.drawable.sticker_snap_6};
    /**
     * Each tab array holds six drawables, so every category shows six stickers.
     */
    public static final int[] EMOJI = {
            R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3,
            R.drawable.sticker_emoji_4, R.drawable.sticker_emoji_5, R.drawable.sticker_emoji_6};
    /**
     * TEXT belongs to the tab held in snapButton or snapView, whose normal icon is
     * button_stickertext.
     */
    public static final int[] TEXT = {
            R.drawable.sticker_text_1, R.drawable.sticker_text_2, R.drawable.sticker_text_3,
            R.drawable.sticker_text_4, R.drawable.sticker_text_5, R.drawable.sticker_text_6};
    public static final int[] LOVE = {
            R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3,
            R.drawable.sticker_love_4, R.drawable.sticker_love_5, R.drawable.sticker_love_6};
    public static final int[] EMOTICONS = {
            R.drawable.sticker_emoticons_1, R.drawable.sticker_emoticons_2, R.drawable.sticker_emoticons_3,
            R.drawable.sticker_emoticons_4, R.drawable.sticker_emoticons_5, R.drawable.sticker_emoticons_6};
    public static final int[] FOOD = {
            R.drawable.sticker_food_1, R.drawable.sticker_food_2, R.drawable.sticker_food_3,
            R.drawable.sticker_food_4, R.drawable.sticker_food_5, R.drawable.sticker_food_6};
    public static final int[] FLOWER = {
            R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3,
            R.drawable.sticker_flower_4, R.drawable.sticker_flower_5, R.drawable.sticker_flower_6};
    public static final int[] HAND = {
            R.drawable.sticker_hand_1, R.drawable.sticker_hand_2, R.drawable.sticker_hand_3,
            R.drawable.sticker_hand_4, R.drawable.sticker_hand_5, R.drawable.sticker_hand_6};
    public static final int[] COMIC = {
            R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3,
            R.drawable.sticker_comic_4, R.drawable.sticker_comic_5, R.drawable.sticker_comic_6};
    public static final int[] VECTOR = {
            R.drawable.sticker_vector_1, R.drawable.sticker_vector_2, R.drawable.sticker_vector_3,
            R.drawable.sticker_vector_4, R.drawable.sticker_vector_5, R.drawable.sticker_vector_6};
    public static final int[] FLAG = {
            R.drawable.sticker_flag_1, R.drawable.sticker_flag_2, R.drawable.sticker_flag_3,
            R.drawable.sticker_flag_4, R.drawable.sticker_flag_5, R.drawable.sticker_flag_6};
    public static final int[] EXTRA = {
            R.drawable.sticker_extra_1, R.drawable.sticker_extra_2, R.drawable.sticker_extra_3,
            R.drawable.sticker_extra_4, R.drawable.sticker_extra_5, R.drawable.sticker_extra_6};

    /**
     * The first two entries are not colours but the choices the click handlers test for:
     * #123123 (the colour picker for text colour, "none" for back and shadow colour) and
     * #f2f1f0 (the colour picker for back and shadow colour). The rest are TextureData.colorHexes.
     */
    public static final int[] colors = new int[TextureData.colorHexes.length + 2];

    static {
        // Click handlers test indices 0 and 1 by value. Real colours must therefore start at index
        // 2, and no parsed colour may equal either marker, or a real swatch would be read as a
        // choice.
        colors[0] = 0xFF123123;
        colors[1] = 0xFFF2F1F0;
        // Each hex lands two slots later. For example, colorHexes of length 10 gives colors of
        // length 12, with colorHexes[0] at colors[2]. parseColor throws IllegalArgumentException
        // on a bad entry, which fails class initialisation, so every later use of StickerCategory
        // fails.
        for (int i = 0; i < TextureData.colorHexes.length; i++) {
            colors[i + 2] = Color.parseColor(TextureData.colorHexes[i]);
        }
    }
}
