/*
 * Sets up the shared TemplateGridActivity with CollageApplication.imageResIds in both array
 * arguments and CollageEditorActivity4 as the editor class.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Home tile 4: the frames of CollageEditorActivity4.
 */
public class FrameGridActivity4 extends TemplateGridActivity {

    public FrameGridActivity4() {
        super(CollageApplication.imageResIds, CollageApplication.imageResIds, CollageEditorActivity4.class);
    }
}
