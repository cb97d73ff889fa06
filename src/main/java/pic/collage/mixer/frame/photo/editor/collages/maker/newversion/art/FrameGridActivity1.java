/*
 * Only configures TemplateGridActivity: FramePositionProvider's thumbnails and ids, with
 * CollageEditorActivity as the target class.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Home tile 6: the frames of CollageEditorActivity.
 */
public class FrameGridActivity1 extends TemplateGridActivity {

    public FrameGridActivity1() {
        super(FramePositionProvider.thumbnails, FramePositionProvider.ids, CollageEditorActivity.class);
    }
}
