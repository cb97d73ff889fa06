/*
 * Ad listener that, each time an ad is closed, calls loadAd on the CollageEditorActivity8 it was
 * given.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import com.google.android.gms.ads.AdListener;

class AdCloseListener3 extends AdListener {
    final CollageEditorActivity8 editor;

    AdCloseListener3(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.loadAd();
    }
}
