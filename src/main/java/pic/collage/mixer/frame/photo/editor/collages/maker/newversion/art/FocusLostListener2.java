/*
 * Focus listener for the text input. When the watched view loses focus it asks the editor to hide
 * the soft keyboard, and it does nothing when the view gains focus.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

class FocusLostListener2 implements android.view.View.OnFocusChangeListener
{
    final CollageEditorActivity2 editor;

    FocusLostListener2(CollageEditorActivity2 object)
    {
        super();
        editor = object;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus)
    {
        if (!hasFocus)
        {
            editor.hideKeyboard();
        }
    }
}
