/*
 * Data for DrawableWithModelSpec: a drawable with color, gravity and paddings, plus a second child
 * model.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableWithModel<T> extends EquatableWrapper {
  public float horizontalPadding;
  public float verticalPadding;
  public MatchCheck child;
  public Drawable drawable;
  public int color;
  public int gravity;
}
