package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main menu, where the app starts: it opens each part of the app.
 */
public class HomeActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
    }

    // Buttons of main_menu that open the single-photo editors; each opens the photo picker itself.
    public void openShapeBlurEditor(View v) {
        startActivity(new Intent(this, CollageEditorActivity11.class));
    }

    public void openPhotoEditor(View v) {
        startActivity(new Intent(this, EditorActivity.class));
    }

    public void openPipEditor(View v) {
        startActivity(new Intent(this, PipEditorActivity.class));
    }
}
