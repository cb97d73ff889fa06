/*
 * Sets up TemplateGridActivity with CollageSettings' thumbnails and ids, and
 * CollageEditorActivity5 as the editor class.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Home tile 3: the frames of CollageEditorActivity5.
 */
public class FrameGridActivity5 extends TemplateGridActivity {

    public FrameGridActivity5() {
        super(CollageSettings.thumbnails, CollageSettings.ids, CollageEditorActivity5.class);
    }
}
