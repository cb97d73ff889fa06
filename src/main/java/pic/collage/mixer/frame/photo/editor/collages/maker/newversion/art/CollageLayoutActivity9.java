/*
 * Fills TemplateGridActivity with CollageIds' thumbnails and provides its two hooks:
 * AdClosedListener52 for the interstitial and ItemClickToActivity5 for grid taps.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;

/**
 * Home tile 9: the frames of CollageEditorActivity10, opened through ItemClickToActivity5.
 */
public class CollageLayoutActivity9 extends TemplateGridActivity {

    public CollageLayoutActivity9() {
        super(CollageIds.thumbnails, null, null);
    }

    @Override
    AdListener adListener() {
        return new AdClosedListener52(this);
    }

    @Override
    AdapterView.OnItemClickListener itemClickListener() {
        return new ItemClickToActivity5(this);
    }
}
