/*
 * Fills a LinearLayout with square ImageViews, one per texture resource or one per colour string
 * from TextureData. Each call first clears the layout, then adds a view for every array entry.
 * Each view's id is set to its index, and its click listener uses that id to look the value up
 * again. The static arrays are shared with those listeners, so a populate call must run before any
 * of its views can be clicked.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureListBuilder {

	public static ArrayList items = new ArrayList();
	/**
	 * Set by populateTextures and read by TextureClickListener2 using the clicked view's id as the
	 * index.
	 */
	public static int[] textureIds = null;
	/**
	 * Set by populateColors; entries are colour strings passed to Color.parseColor.
	 */
	public static String[] colorValues = null;
	/**
	 * Same array as textureIds, used to set each view's image.
	 */
	public static int[] drawableIds = null;
	
	
	public static void populateTextures(final Context context, final LinearLayout linearLayout, final EditorListener listener, int colorRegionSize) {
		
        // getDimension returns pixels as a float and the cast truncates, so 72.5 px becomes 72.
        final int TEXTURE_VIEW_SIZE = (int) context
				.getResources().getDimension(R.dimen.texture_view_size);
		
		if(linearLayout != null) {
			// Clears earlier children so a repeated call replaces the list rather than appending a
			// second copy.
			linearLayout.removeAllViewsInLayout();
		}

        textureIds = TextureData.textures;
        // Both fields point to one array, so the image shown at index i is the same resource sent
        // on click.
        drawableIds = TextureData.textures;
		
		for (int i = 0; i < textureIds.length; i++) {

					
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					TEXTURE_VIEW_SIZE, TEXTURE_VIEW_SIZE);
			
			// set margins to all edges 
			params.setMargins(5, 5, 5, 5);
			
			final ImageView textureView = new ImageView(context);
			textureView.setLayoutParams(params);			
			textureView.setImageResource(drawableIds[i]);
			// The id is the array index, so ids run from 0 to length-1 and repeat between the
			// texture and colour lists.
			textureView.setId(i);
			
			textureView.setOnClickListener(new TextureClickListener2(listener, textureView));

			linearLayout.addView(textureView);

		}
	}	
	/**
	 * Works like populateTextures, but each view shows a solid background colour instead of an
	 * image.
	 */
	public static void populateColors(final Context context, final LinearLayout linearLayout, final EditorListener listener, int colorRegionSize) {
		
        final int TEXTURE_VIEW_SIZE = (int) context
				.getResources().getDimension(R.dimen.texture_view_size);
		
		if(linearLayout != null) {
			linearLayout.removeAllViewsInLayout();
		}
		
		// Replaced on each call; the colour views' click listener depends on it through the views
		// it receives.
		colorValues = TextureData.colorHexes;
		
		for (int i = 0; i < colorValues.length; i++) {
				
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					TEXTURE_VIEW_SIZE, TEXTURE_VIEW_SIZE);
			
			// set margins to all edges 
			params.setMargins(5, 5, 5, 5);
			
			final ImageView textureView = new ImageView(context);
			textureView.setLayoutParams(params);
			// Color.parseColor accepts forms like "#FF0000" and throws IllegalArgumentException on
			// text it cannot parse.
			textureView.setBackgroundColor(Color.parseColor(colorValues[i]));
			textureView.setId(i);
			
			textureView.setOnClickListener(new ColorClickListener(listener, textureView));

			linearLayout.addView(textureView);

		}
	}	
}
