/*
 * Closes the owning AdsActivity when the view is clicked. AdsActivity attaches it to btnyes.
 */
package photo.collage.ads;

import android.view.View;

class CloseClickListener
        implements android.view.View.OnClickListener {

    final AdsActivity activity;

    CloseClickListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
