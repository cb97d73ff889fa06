/*
 * Facebook share button on ShareActivity. It takes the activity's share intent, pins it to one
 * package so no chooser appears, and shows a toast when no app there can take it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the shown picture to Facebook, or says that Facebook is not installed.
 */
class ShareFacebookListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareFacebookListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.createShareIntent();
        // With a package set, startActivity fails instead of falling back to other apps. The catch
        // below turns that into the share_app_missing message.
        intent.setPackage("com.facebook.katana");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.share_app_missing, "Facebook"), Toast.LENGTH_SHORT).show();
        }
    }
}
