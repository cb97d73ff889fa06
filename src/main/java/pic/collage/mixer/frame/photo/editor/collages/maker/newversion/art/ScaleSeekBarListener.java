/*
 * Maps a seek bar position from 0 to 4 to how many extra canvas image layers are shown around the
 * main image, and sizes each shown layer as a square fraction of the screen width. The position is
 * only stored while the thumb moves; layout work happens once, when the user releases it. The main
 * image and its row container are set to half the screen width in every branch. The extra layers
 * are spaced evenly between that half and the full width.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.SeekBar;

class ScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditorActivity editor;

    ScaleSeekBarListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value; onStopTrackingTouch reads it, so dragging itself does no layout
        // work.
        editor.stickerRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Any value other than 0 to 4 falls through every branch and changes nothing.
        if (editor.stickerRadius == 0) {
            // Position 0: all four extra layers are hidden and only the main image is left.
            editor.canvasImageTwo.setVisibility(View.GONE);
            editor.canvasImageThree.setVisibility(View.GONE);
            editor.canvasImageFour.setVisibility(View.GONE);
            editor.canvasImageFive.setVisibility(View.GONE);

            editor.mainImage.setVisibility(View.VISIBLE);
            editor.imageParams6 = editor.mainImage.getLayoutParams();
            // Multiplying before dividing keeps integer precision: with screenWidth 1080, 1080 *
            // 50 / 100 = 540 pixels.
            editor.imageParams6.height = editor.screenWidth * 50 / 100;
            editor.imageParams6.width = editor.screenWidth * 50 / 100;
            // The row container gets the same size as the main image so both stay square and
            // matched.
            editor.rowParams6 = editor.rowLayout6.getLayoutParams();
            editor.rowParams6.height = editor.screenWidth * 50 / 100;
            editor.rowParams6.width = editor.screenWidth * 50 / 100;
        } else if (editor.stickerRadius == 1) {
            // Position 1: one extra layer, sized midway between 50% and 100% of the width; with
            // 1080 that is 1080 * 75 / 100 = 810.
            editor.canvasImageTwo.setVisibility(View.VISIBLE);
            // Layers set to GONE here keep whatever size an earlier release gave them.
            editor.canvasImageThree.setVisibility(View.GONE);
            editor.canvasImageFour.setVisibility(View.GONE);
            editor.canvasImageFive.setVisibility(View.GONE);

            editor.mainImage.setVisibility(View.VISIBLE);
            // Layer 2
            editor.imageParams2 = editor.canvasImageTwo.getLayoutParams();
            editor.imageParams2.height = editor.screenWidth * 75 / 100;
            editor.imageParams2.width = editor.screenWidth * 75 / 100;
            // Layer 6
            editor.imageParams6 = editor.mainImage.getLayoutParams();
            editor.imageParams6.height = editor.screenWidth * 50 / 100;
            editor.imageParams6.width = editor.screenWidth * 50 / 100;
            editor.rowParams6 = editor.rowLayout6.getLayoutParams();
            editor.rowParams6.height = editor.screenWidth * 50 / 100;
            editor.rowParams6.width = editor.screenWidth * 50 / 100;
        } else if (editor.stickerRadius == 2) {
            editor.canvasImageTwo.setVisibility(View.VISIBLE);
            editor.canvasImageThree.setVisibility(View.VISIBLE);
            editor.canvasImageFour.setVisibility(View.GONE);
            editor.canvasImageFive.setVisibility(View.GONE);

            editor.mainImage.setVisibility(View.VISIBLE);
            editor.imageParams2 = editor.canvasImageTwo.getLayoutParams();
            // Position 2: two layers at about 5/6 and 4/6 of the width, computed in double and
            // truncated by the cast; 1080 * 83.33 / 100 = 899.964, giving 899.
            editor.imageParams2.height = (int) (editor.screenWidth * 83.33 / 100);
            editor.imageParams2.width = (int) (editor.screenWidth * 83.33 / 100);

            // Layer 3
            editor.imageParams3 = editor.canvasImageThree.getLayoutParams();
            // 1080 * 66.66 / 100 = 719.928, truncated to 719.
            editor.imageParams3.height = (int) (editor.screenWidth * 66.66 / 100);
            editor.imageParams3.width = (int) (editor.screenWidth * 66.66 / 100);

            editor.imageParams6 = editor.mainImage.getLayoutParams();
            editor.imageParams6.height = editor.screenWidth * 50 / 100;
            editor.imageParams6.width = editor.screenWidth * 50 / 100;
            editor.rowParams6 = editor.rowLayout6.getLayoutParams();
            editor.rowParams6.height = editor.screenWidth * 50 / 100;
            editor.rowParams6.width = editor.screenWidth * 50 / 100;
        } else if (editor.stickerRadius == 3) {
            // Position 3: three layers at 7/8, 6/8 and 5/8 of the width; with 1080 that is 945,
            // 810 and 675.
            editor.canvasImageTwo.setVisibility(View.VISIBLE);
            editor.canvasImageThree.setVisibility(View.VISIBLE);
            editor.canvasImageFour.setVisibility(View.VISIBLE);
            editor.canvasImageFive.setVisibility(View.GONE);

            editor.mainImage.setVisibility(View.VISIBLE);
            // Layer 2
            editor.imageParams2 = editor.canvasImageTwo.getLayoutParams();
            editor.imageParams2.height = (int) (editor.screenWidth * 87.5 / 100);
            editor.imageParams2.width = (int) (editor.screenWidth * 87.5 / 100);
            // Layer 3
            editor.imageParams3 = editor.canvasImageThree.getLayoutParams();
            editor.imageParams3.height = editor.screenWidth * 75 / 100;
            editor.imageParams3.width = editor.screenWidth * 75 / 100;
            // Layer 4
            editor.imageParams4 = editor.canvasImageFour.getLayoutParams();
            editor.imageParams4.height = (int) (editor.screenWidth * 62.5 / 100);
            editor.imageParams4.width  = (int) (editor.screenWidth * 62.5 / 100);
            //Layer 6
            editor.imageParams6 = editor.mainImage.getLayoutParams();
            editor.imageParams6.height = editor.screenWidth * 50 / 100;
            editor.imageParams6.width = editor.screenWidth * 50 / 100;
            editor.rowParams6 = editor.rowLayout6.getLayoutParams();
            editor.rowParams6.height = editor.screenWidth * 50 / 100;
            editor.rowParams6.width = editor.screenWidth * 50 / 100;
        } else if (editor.stickerRadius == 4) {
            // Position 4: all four layers at 90%, 80%, 70% and 60%; with 1080 that is 972, 864,
            // 756 and 648, stepping down 108 pixels each toward the 540 of the main image.
            editor.canvasImageTwo.setVisibility(View.VISIBLE);
            editor.canvasImageThree.setVisibility(View.VISIBLE);
            editor.canvasImageFour.setVisibility(View.VISIBLE);
            editor.canvasImageFive.setVisibility(View.VISIBLE);

            editor.mainImage.setVisibility(View.VISIBLE);
            // Layer 2
            editor.imageParams2 = editor.canvasImageTwo.getLayoutParams();
            editor.imageParams2.height = editor.screenWidth * 90 / 100;
            editor.imageParams2.width = editor.screenWidth * 90 / 100;
            // Layer 3
            editor.imageParams3 = editor.canvasImageThree.getLayoutParams();
            editor.imageParams3.height = editor.screenWidth * 80 / 100;
            editor.imageParams3.width = editor.screenWidth * 80 / 100;
            // Layer 4
            editor.imageParams4 = editor.canvasImageFour.getLayoutParams();
            editor.imageParams4.height = editor.screenWidth * 70 / 100;
            editor.imageParams4.width  = editor.screenWidth * 70 / 100;
            // Layer 5
            editor.imageParams5 = editor.canvasImageFive.getLayoutParams();
            editor.imageParams5.height = editor.screenWidth * 60 / 100;
            editor.imageParams5.width  = editor.screenWidth * 60 / 100;
            // Layer 6
            editor.imageParams6 = editor.mainImage.getLayoutParams();
            editor.imageParams6.height = editor.screenWidth * 50 / 100;
            editor.imageParams6.width = editor.screenWidth * 50 / 100;
            editor.rowParams6 = editor.rowLayout6.getLayoutParams();
            editor.rowParams6.height = editor.screenWidth * 50 / 100;
            editor.rowParams6.width = editor.screenWidth * 50 / 100;
        }
    }
}
