/*
 * Uses the same FramePositions tables as FrameGridActivity2, but gives TemplateGridActivity
 * CollageEditorActivity3 as the target class.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Home tile 2: the frames of CollageEditorActivity3.
 */
public class FrameGridActivity3 extends TemplateGridActivity {

    public FrameGridActivity3() {
        super(FramePositions.thumbnails, FramePositions.ids, CollageEditorActivity3.class);
    }
}
