/*
 * Describes a grid's span and column counts, style, density and alpha, and creates view holders by
 * position.
 */
package app.messaging;

public interface GridStyle {

  public int getSpanCount();
  StyleInfo getStyle();
  float getDensity();
  float getAlpha();
  int getColumnCount();
  Object createViewHolder(final int position, final Continuation2 continuation);
}
