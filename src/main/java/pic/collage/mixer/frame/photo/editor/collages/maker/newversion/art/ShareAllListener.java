package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Intent;
import android.view.View;

/**
 * Offers the shown picture to any app that takes an image, through the chooser.
 */
class ShareAllListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareAllListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No package is set here, so the chooser lists every app that accepts the share intent.
        activity.startActivity(Intent.createChooser(activity.createShareIntent(), activity.getString(R.string.share_via)));
    }
}
