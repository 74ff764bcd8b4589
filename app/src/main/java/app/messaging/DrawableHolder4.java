package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Holds a View with its drawable, background, int width and height, and a visibility flag; color
 * is a boxed Integer and may be null.
 */
public final class DrawableHolder4 {
  public Drawable drawable;

  public Integer color;

  public Drawable background;

  public int width;

  public int height;

  public boolean visible;

  public View view;
}
