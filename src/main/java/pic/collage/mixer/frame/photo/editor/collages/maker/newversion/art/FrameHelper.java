package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills a holder with one ImageView per mask or frame. Each view's id is its index, which the
 * click listeners use to read the static arrays set here.
 */
public class FrameHelper {

	public static ArrayList items = new ArrayList();

	public static  int[] maskIds = null;
	public static  int[] frameIds = null;
	public static  int[] maskThumbIds = null;
	public static  int[] maskValues = null;

	public static  int selectedMaskRes = R.drawable.pipmask1;
	public static  int selectedFrameRes = R.drawable.pipframe1;

	public static void setupMaskList(final Context ctx,
	        LinearLayout masksHolder, EditorListener listener, int mask) {
		Resources res = ctx.getResources();
		int dimen = (int) res.getDimension(R.dimen.texture_view_size);

		if (masksHolder != null)
			masksHolder.removeAllViewsInLayout();

		// The click listeners read these static arrays later, so setupMaskList must run before any
		// mask is tapped.
		maskIds = TextureData.frameImages;
		maskThumbIds = TextureData.frameThumbs;
        maskValues = TextureData.maskImages;

		for (int ix = 0; ix < maskIds.length; ix++) {

			LinearLayout.LayoutParams txlp = new LinearLayout.LayoutParams(
			        dimen, dimen);
			txlp.setMargins(5, 5, 5, 5);

			ImageView texture = new ImageView(ctx);
			texture.setLayoutParams(txlp);
			texture.setImageResource(maskThumbIds[ix]);
			// The id equals the index, so the third thumbnail gets id 2 and selects maskIds[2] and
			// maskValues[2]. maskThumbIds and maskValues must be at least as long as maskIds.
			texture.setId(ix);

			texture.setOnClickListener(new PipMaskClickListener(texture, 
			        listener));

			masksHolder.addView(texture);
		}
	}

	public static void setupFrames(final Context ctx,
	        LinearLayout framesHolder, EditorListener listener, int mask) {
		Resources res = ctx.getResources();
		int dimen = (int) res.getDimension(R.dimen.texture_view_size);

		if (framesHolder != null)
			framesHolder.removeAllViewsInLayout();

		// TextureFrameClickListener reads this later, so setupFrames must run before any frame
		// is tapped.
		// The background strip: the gallery entry and the textures (Pip has no colour picker
		// for it, so the palette entry at index 0 is left out).
		frameIds = Arrays.copyOfRange(AppState.textureIds, 1, AppState.textureIds.length);


		for (int ix = 0; ix < frameIds.length; ix++) {

			LinearLayout.LayoutParams txlp = new LinearLayout.LayoutParams(
			        dimen, dimen);
			txlp.setMargins(5, 5, 5, 5);

			ImageView frame = new ImageView(ctx);
			frame.setLayoutParams(txlp);
			frame.setImageResource(frameIds[ix]);
			frame.setId(ix);

			frame.setOnClickListener(new TextureFrameClickListener(listener,
			        frame));

			framesHolder.addView(frame);
		}
	}
}
