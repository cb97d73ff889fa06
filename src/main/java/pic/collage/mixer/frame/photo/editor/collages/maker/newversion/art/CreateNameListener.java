/*
 * Click handler that starts building the "name behind photo" image in StickerPickerActivity. It
 * shows a blocking progress dialog and disables the save layout. It then builds a mask bitmap from
 * the typed text and the canvas bitmap and stores it in the shared AppState. Finally it starts
 * RenderMaskTask, whose onPostExecute dismisses the dialog and makes save clickable again.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.view.View;

class CreateNameListener implements View.OnClickListener {

    final StickerPickerActivity activity;

    CreateNameListener(StickerPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The dialog is kept in the activity field so RenderMaskTask can dismiss it later.
            activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog
                    .setMessage("Create Name Behind Photo...");
            activity.progressDialog.setIndeterminate(false);
            // Not cancelable, so the dialog stays until the task or the catch block dismisses it.
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            // Save stays unclickable while the mask renders; RenderMaskTask.onPostExecute sets it
            // clickable again.
            activity.saveLayout.setClickable(false);
            // The result goes into the static AppState.maskedBitmap, so it is shared beyond this
            // activity instance and is then passed to the task.
            AppState.maskedBitmap = activity.createMaskBitmap(activity.getTypedText(), activity.canvasBitmap);
            // If mask creation or task start throws, the dialog is closed.
            new RenderMaskTask(activity, activity, AppState.maskedBitmap).execute();
        } catch (Exception e) {
            activity.progressDialog.dismiss();
        }
    }
}
