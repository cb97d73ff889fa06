/*
 * Callbacks for editor pickers. Each method reports one choice, passed as an int except the font,
 * which arrives as an Object.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public interface EditorListener {
    void onBackColorSelected(int i);
    void onFontSelected(Object obj);
    void onFrameSelected(int i);
    void onShadowColorSelected(int i);
    void onStickerSelected(int i);
    void onTextColorSelected(int i);
    void onTextureSelected(int i);
}
