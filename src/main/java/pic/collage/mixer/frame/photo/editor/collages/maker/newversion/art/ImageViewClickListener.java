package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.ImageView;

/**
 * Click on a colour swatch forwards the clicked view's id to the adapter's callback: the text's
 * background colour for a BackColorAdapter, else its shadow colour.
 */
class ImageViewClickListener implements android.view.View.OnClickListener
{
    final ColorSwatchAdapter owner;

    private final ImageView imageView;

    ImageViewClickListener(ColorSwatchAdapter object, ImageView imageView)
    {
        super();
        owner = object;
        this.imageView = imageView;
    }

    @Override
    public void onClick(android.view.View paramView)
    {
        // The view id is used as the item key, so ids must be set per swatch when binding.
        if (owner instanceof BackColorAdapter) {
            owner.callback.onBackColorSelected(imageView.getId());
        } else {
            owner.callback.onShadowColorSelected(imageView.getId());
        }
    }
}
