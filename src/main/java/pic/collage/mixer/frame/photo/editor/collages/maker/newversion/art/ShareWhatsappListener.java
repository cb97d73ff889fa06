/*
 * WhatsApp share button on ShareActivity. It reuses createShareIntent, restricts the intent to the
 * WhatsApp package, and falls back to a toast instead of crashing when that package cannot handle
 * it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the shown picture to WhatsApp, or says that WhatsApp is not installed.
 */
class ShareWhatsappListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareWhatsappListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.createShareIntent();
        // Only this package may answer, so a missing app surfaces as ActivityNotFoundException.
        // That exception is caught and shown through share_app_missing with "WhatsApp".
        intent.setPackage("com.whatsapp");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.share_app_missing, "WhatsApp"), Toast.LENGTH_SHORT).show();
        }
    }
}
