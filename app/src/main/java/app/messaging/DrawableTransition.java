/*
 * Holds a drawable, a nullable colour, from and to alpha values, a colour animator, an alpha
 * animator and an animating flag.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableTransition {
  public float toAlpha;

  public float fromAlpha;

  public Integer color;

  public AlphaAnimator second;

  public Drawable drawable;

  public ColorAnimator first;

  public boolean animating;
}
