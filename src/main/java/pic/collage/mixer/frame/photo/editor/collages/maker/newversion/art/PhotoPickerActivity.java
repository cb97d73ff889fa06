package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Lets the user pick one picture from the gallery's albums and returns its file path in the
 * extra "path". Back returns RESULT_CANCELED.
 */
public class PhotoPickerActivity extends Activity implements PathSelectListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker);
        // The picker is not stored. It reports back through onPathSelected because this activity
        // is its listener.
        new AlbumPicker(this, (LinearLayout) findViewById(R.id.pickerRoot), this);
    }

    @Override
    public void onPathSelected(String path) {
        // The result is set before finish, so the caller receives RESULT_OK with the chosen path.
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }
}
