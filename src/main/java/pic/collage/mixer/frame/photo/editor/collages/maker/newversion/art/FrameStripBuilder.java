/*
 * Fills a LinearLayout with square ImageView cells, one per collage texture or per colour hex,
 * each wired to a listener that reports the pick to an EditorListener. A cell's view id is its
 * array index, and the listeners turn that id back into a value by indexing static arrays, so
 * those arrays must keep their order while the strip is shown.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameStripBuilder {
    public static ArrayList items = new ArrayList();
    /**
     * Filled from TextureData.collageImages by buildImageStrip; TextureClickListener indexes it by
     * view id, so it is null until that build has run.
     */
    public static int[] imageIds = null;
    public static String[] colorHexes = null;
    public static int[] thumbIds = null;

    public static void buildImageStrip(final Context context, final LinearLayout imageStrip, EditorListener editorListener, final int fileListId) {
        final int edgeLength = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (imageStrip != null) {
            imageStrip.removeAllViewsInLayout();
        }
        imageIds = TextureData.collageImages;
        thumbIds = TextureData.collageThumbs;
        for (int i = 0; i < imageIds.length; i++) {
            LinearLayout.LayoutParams collageParams = new LinearLayout.LayoutParams(edgeLength, edgeLength);
            collageParams.setMargins(5, 5, 5, 5);
            ImageView currentTexture = new ImageView(context);
            currentTexture.setLayoutParams(collageParams);
            // thumbIds shares index i with imageIds, so it must be at least as long as imageIds.
            currentTexture.setImageResource(thumbIds[i]);
            currentTexture.setId(i);
            currentTexture.setOnClickListener(new TextureClickListener(editorListener, currentTexture));
            imageStrip.addView(currentTexture);
        }
    }

    public static void buildColorStrip(final Context context, final LinearLayout imageStrip, EditorListener editorListener, final int fileListId) {
        final int edgeLength = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (imageStrip != null) {
            imageStrip.removeAllViewsInLayout();
        }
        colorHexes = TextureData.colorHexes;
        for (int i = 0; i < colorHexes.length; i++) {
            LinearLayout.LayoutParams textureParams = new LinearLayout.LayoutParams(
                    edgeLength, edgeLength);
            textureParams.setMargins(5, 5, 5, 5);
            ImageView currentTexture = new ImageView(context);
            currentTexture.setLayoutParams(textureParams);
            // parseColor throws IllegalArgumentException on a string it cannot read, which stops
            // the build part way.
            currentTexture.setBackgroundColor(Color.parseColor(colorHexes[i]));
            currentTexture.setId(i);


            currentTexture
                    .setOnClickListener(new ColorClickListener(editorListener, currentTexture));
            imageStrip.addView(currentTexture);
        }
    }

}
