/*
 * Fills a LinearLayout with one square thumbnail per pattern id, showing images from
 * FrameIds.backgroundResIds and wiring each to a PatternClickListener, which maps the tapped view
 * back to a pattern id through the static ids field.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PatternGridBuilder {
    public static ArrayList items = new ArrayList();
    public static int[] ids = null;
    public static int[] resIds = null;

    public static void populate(Context context, LinearLayout linearLayout, EditorListener editorListener, int photoType) {
        int dimension = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            // Drops the old thumbnails without requesting a layout pass, so repeated calls do not
            // stack views; the addView calls below request one.
            linearLayout.removeAllViewsInLayout();
        }
        ids = PatternIds.ids;
        resIds = FrameIds.backgroundResIds;
        for (int index = 0; index < ids.length; index++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // The margins are 5 px on each side, so neighbouring thumbnails end up 10 px apart.
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(resIds[index]);
            // The view id is the index into ids, read back by the click listener.
            imageView.setId(index);
            imageView.setOnClickListener(new PatternClickListener(editorListener, imageView));
            linearLayout.addView(imageView);
        }
    }
}
