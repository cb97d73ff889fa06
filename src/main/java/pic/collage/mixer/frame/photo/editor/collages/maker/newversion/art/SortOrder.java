/*
 * Two-value enum with the constants Ubhais and Aaadis, in that order.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum SortOrder
{
  Ubhais,  Aaadis;
  
  private SortOrder() {}
}
