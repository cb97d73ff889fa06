/*
 * Fills TemplateGridActivity with FrameLayoutHelper's thumbnails and provides its two hooks:
 * AdClosedListener42 for the interstitial and ItemClickToActivity4 for grid taps.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;

/**
 * Home tile 8: the frames of CollageEditActivity, opened through ItemClickToActivity4.
 */
public class CollageLayoutActivity8 extends TemplateGridActivity {

    public CollageLayoutActivity8() {
        super(FrameLayoutHelper.thumbnails, null, null);
    }

    @Override
    AdListener adListener() {
        return new AdClosedListener42(this);
    }

    @Override
    AdapterView.OnItemClickListener itemClickListener() {
        return new ItemClickToActivity4(this);
    }
}
