package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.os.Bundle;

/**
 * The main menu, where the app starts: it opens each part of the app.
 */
public class HomeActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
    }

    public void openTextEditor(android.view.View view) {
        startActivity(new android.content.Intent(this, TextEditorActivity.class));
    }

    public void openStickerEditor(android.view.View view) {
        startActivity(new android.content.Intent(this, StickerEditorActivity.class));
    }

    public void openPhotoCollageEditor(android.view.View view) {
        startActivity(new android.content.Intent(this, PhotoCollageEditorActivity.class));
    }
}
