package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Static resource tables for the editor strips; the index into each array doubles as a view id and
 * as the selection key.
 */
public class TextureData {
    /**
     * Index 0 is the blank entry; the other entries must stay index-aligned with collageThumbs.
     */
    public static final int[] collageImages = new int[]{R.drawable.whitenone, R.drawable.piccollage1_1,
            R.drawable.piccollage1_2,
            R.drawable.piccollage1_3,
            R.drawable.piccollage1_4,
            R.drawable.piccollage1_5,
            R.drawable.piccollage1_6,
            R.drawable.piccollage1_7,
            R.drawable.piccollage1_8,
            R.drawable.piccollage1_9,
            R.drawable.piccollage1_10,
            R.drawable.piccollage1_11,
            R.drawable.piccollage1_12,
            R.drawable.piccollage1_13,
            R.drawable.piccollage1_14,
            R.drawable.piccollage1_15,
            R.drawable.piccollage1_16,
            R.drawable.piccollage1_17,
            R.drawable.piccollage1_18,
            R.drawable.piccollage1_19,
            R.drawable.piccollage1_20,
            R.drawable.piccollage1_21,
            R.drawable.piccollage1_22,
            R.drawable.piccollage1_23,
            R.drawable.piccollage1_24,
            R.drawable.piccollage1_25,
            R.drawable.piccollage1_26,
            R.drawable.piccollage1_27,
            R.drawable.piccollage1_28,
            R.drawable.piccollage1_29,
            R.drawable.piccollage1_30,
            R.drawable.piccollage1_31,
            R.drawable.piccollage1_32,
            R.drawable.piccollage1_33,
            R.drawable.piccollage1_34,
            R.drawable.piccollage1_35,
            R.drawable.piccollage1_36,
            R.drawable.piccollage1_37,
            R.drawable.piccollage1_38,
            R.drawable.piccollage1_39,
            R.drawable.piccollage1_40,
            R.drawable.piccollage1_41,
            R.drawable.piccollage1_42,
            R.drawable.piccollage1_43,
            R.drawable.piccollage1_44,
            R.drawable.piccollage1_45,
            R.drawable.piccollage1_46,
            R.drawable.piccollage1_47,
            R.drawable.piccollage1_48,
            R.drawable.piccollage1_49,
            R.drawable.piccollage1_50,
    };
    /**
     * Must have the same length and order as collageImages, because FrameStripBuilder reads
     * thumbIds[i] for every index in imageIds.
     */
    public static final int[] collageThumbs = new int[]{R.drawable.whitenone75,
            R.drawable.piccollagesmall1_1,
            R.drawable.piccollagesmall1_2,
            R.drawable.piccollagesmall1_3,
            R.drawable.piccollagesmall1_4,
            R.drawable.piccollagesmall1_5,
            R.drawable.piccollagesmall1_6,
            R.drawable.piccollagesmall1_7,
            R.drawable.piccollagesmall1_8,
            R.drawable.piccollagesmall1_9,
            R.drawable.piccollagesmall1_10,
            R.drawable.piccollagesmall1_11,
            R.drawable.piccollagesmall1_12,
            R.drawable.piccollagesmall1_13,
            R.drawable.piccollagesmall1_14,
            R.drawable.piccollagesmall1_15,
            R.drawable.piccollagesmall1_16,
            R.drawable.piccollagesmall1_17,
            R.drawable.piccollagesmall1_18,
            R.drawable.piccollagesmall1_19,
            R.drawable.piccollagesmall1_20,
            R.drawable.piccollagesmall1_21,
            R.drawable.piccollagesmall1_22,
            R.drawable.piccollagesmall1_23,
            R.drawable.piccollagesmall1_24,
            R.drawable.piccollagesmall1_25,
            R.drawable.piccollagesmall1_26,
            R.drawable.piccollagesmall1_27,
            R.drawable.piccollagesmall1_28,
            R.drawable.piccollagesmall1_29,
            R.drawable.piccollagesmall1_30,
            R.drawable.piccollagesmall1_31,
            R.drawable.piccollagesmall1_32,
            R.drawable.piccollagesmall1_33,
            R.drawable.piccollagesmall1_34,
            R.drawable.piccollagesmall1_35,
            R.drawable.piccollagesmall1_36,
            R.drawable.piccollagesmall1_37,
            R.drawable.piccollagesmall1_38,
            R.drawable.piccollagesmall1_39,
            R.drawable.piccollagesmall1_40,
            R.drawable.piccollagesmall1_41,
            R.drawable.piccollagesmall1_42,
            R.drawable.piccollagesmall1_43,
            R.drawable.piccollagesmall1_44,
            R.drawable.piccollagesmall1_45,
            R.drawable.piccollagesmall1_46,
            R.drawable.piccollagesmall1_47,
            R.drawable.piccollagesmall1_48,
            R.drawable.piccollagesmall1_49,
            R.drawable.piccollagesmall1_50,
    };
    /**
     * Every entry must be a format Color.parseColor accepts, or building the strip or handling a
     * click throws.
     */
    public static final String[] colorHexes = new String[]{"#ffffff", "#000000", "#FF0000", "#00FFFF", "#0000FF", "#0000A0", "#ADD8E6",
            "#800080", "#FFFF00", "#00FF00", "#FF00FF", "#C0C0C0", "#808080", "#FFA500", "#A52A2A", "#800000",
            "#008000", "#808000", "#81c784", "#a5d6a7", "#2d5d66", "#0ba6d1", "#f43810", "#f4aa10", "#f209b8",
            "#4f1a00", "#a33f3b", "#05ab8b",
    };
    /**
     * This array is not final, so any code can replace or change it.
     */
    public static int[] textures = {R.drawable.premtextures27,
            R.drawable.premtextures28,
            R.drawable.premtextures29,
            R.drawable.premtextures30,
            R.drawable.premtextures1,
            R.drawable.premtextures2,
            R.drawable.premtextures3,
            R.drawable.premtextures4,

            R.drawable.premtextures5,
            R.drawable.premtextures6,
            R.drawable.premtextures7,
            R.drawable.premtextures8,

            R.drawable.premtextures9,
            R.drawable.premtextures10,
            R.drawable.premtextures11,
            R.drawable.premtextures12,

            R.drawable.premtextures13,
            R.drawable.premtextures14,
            R.drawable.premtextures15,
            R.drawable.premtextures16,

            R.drawable.premtextures17,
            R.drawable.premtextures18,
            R.drawable.premtextures19,
            R.drawable.premtextures20,

            R.drawable.premtextures21,

            R.drawable.premtextures22,
            R.drawable.premtextures23,
            R.drawable.premtextures24,

            R.drawable.premtextures25,
            R.drawable.premtextures26};
    /**
     * Must stay index-aligned with frameThumbs and maskImages.
     */
    public static final int[] frameImages = new int[]{R.drawable.pipframe1,
            R.drawable.pipframe2,
            R.drawable.pipframe3,
            R.drawable.pipframe4,
            R.drawable.pipframe5,
            R.drawable.pipframe6,
            R.drawable.pipframe7,
            R.drawable.pipframe8,
            R.drawable.pipframe9,
            R.drawable.pipframe10,
            R.drawable.pipframe11,
            R.drawable.pipframe12,
            R.drawable.pipframe13,
            R.drawable.pipframe14,
            R.drawable.pipframe15,
            R.drawable.pipframe16,
            R.drawable.pipframe17,
            R.drawable.pipframe18,
            R.drawable.pipframe19,
            R.drawable.pipframe20,

    };
    public static final int[] frameThumbs = new int[]{R.drawable.pipframetiny1,
            R.drawable.pipframetiny2,
            R.drawable.pipframetiny3,
            R.drawable.pipframetiny4,
            R.drawable.pipframetiny5,
            R.drawable.pipframetiny6,
            R.drawable.pipframetiny7,
            R.drawable.pipframetiny8,
            R.drawable.pipframetiny9,
            R.drawable.pipframetiny10,
            R.drawable.pipframetiny11,
            R.drawable.pipframetiny12,
            R.drawable.pipframetiny13,
            R.drawable.pipframetiny14,
            R.drawable.pipframetiny15,
            R.drawable.pipframetiny16,
            R.drawable.pipframetiny17,
            R.drawable.pipframetiny18,
            R.drawable.pipframetiny19,
            R.drawable.pipframetiny20,
    };
    public static final int[] maskImages = new int[]{R.drawable.pipmask1,
            R.drawable.pipmask2,
            R.drawable.pipmask3,
            R.drawable.pipmask4,
            R.drawable.pipmask5,
            R.drawable.pipmask6,
            R.drawable.pipmask7,
            R.drawable.pipmask8,
            R.drawable.pipmask9,
            R.drawable.pipmask10,
            R.drawable.pipmask11,
            R.drawable.pipmask12,
            R.drawable.pipmask13,
            R.drawable.pipmask14,
            R.drawable.pipmask15,
            R.drawable.pipmask16,
            R.drawable.pipmask17,
            R.drawable.pipmask18,
            R.drawable.pipmask19,
            R.drawable.pipmask20,

    };
    /**
     * Matches textures with one extra entry in front, so texture i sits at index i + 1 here.
     */
    public static final int[] backgroundImages = new int[]{
            R.drawable.changebackground,
            R.drawable.premtextures27,
            R.drawable.premtextures28,
            R.drawable.premtextures29,
            R.drawable.premtextures30,
            R.drawable.premtextures1,
            R.drawable.premtextures2,
            R.drawable.premtextures3,
            R.drawable.premtextures4,

            R.drawable.premtextures5,
            R.drawable.premtextures6,
            R.drawable.premtextures7,
            R.drawable.premtextures8,

            R.drawable.premtextures9,
            R.drawable.premtextures10,
            R.drawable.premtextures11,
            R.drawable.premtextures12,

            R.drawable.premtextures13,
            R.drawable.premtextures14,
            R.drawable.premtextures15,
            R.drawable.premtextures16,

            R.drawable.premtextures17,
            R.drawable.premtextures18,
            R.drawable.premtextures19,
            R.drawable.premtextures20,

            R.drawable.premtextures21,

            R.drawable.premtextures22,
            R.drawable.premtextures23,
            R.drawable.premtextures24,

            R.drawable.premtextures25,
            R.drawable.premtextures26
    };

}
