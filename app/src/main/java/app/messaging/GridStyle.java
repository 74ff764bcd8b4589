/*
 * Describes a grid's span and column counts, style, density and alpha, and creates view holders by
 * position.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface GridStyle {

  public int getSpanCount();
  StyleInfo getStyle();
  float getDensity();
  float getAlpha();
  int getColumnCount();
  Object createViewHolder(final int position, final Continuation continuation);
}
