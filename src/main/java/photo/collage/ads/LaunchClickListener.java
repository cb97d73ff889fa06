package photo.collage.ads;

import android.content.Intent;
import android.view.View;

import pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.HomeActivity2;

class LaunchClickListener
        implements View.OnClickListener {

    final AdsActivity activity;

    LaunchClickListener(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), HomeActivity2.class);
        // Clearing the task takes effect only together with FLAG_ACTIVITY_NEW_TASK: the menu
        // starts again as the only screen of the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();

    }
}
