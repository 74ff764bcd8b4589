package app.messaging;

import android.animation.ValueAnimator;
import android.widget.Magnifier;

/**
 * Holds an Android Magnifier, a ValueAnimator, current and start coordinates, radius, zoom and a
 * showing flag, with no methods.
 */
public final class MagnifierState {
  public float startY;

  public Magnifier magnifier;

  public float x;

  public float radius;

  public float startX;

  public boolean showing;

  public ValueAnimator animator;

  public float zoom;

  public float y;
}
