/*
 * Configures TemplateGridActivity with FramePositions' thumbnails and ids and with
 * CollageEditorActivity2 as the target class.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Home tile 5: the frames of CollageEditorActivity2.
 */
public class FrameGridActivity2 extends TemplateGridActivity {

    public FrameGridActivity2() {
        super(FramePositions.thumbnails, FramePositions.ids, CollageEditorActivity2.class);
    }
}
