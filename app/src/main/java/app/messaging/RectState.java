package app.messaging;

import android.view.View;

/**
 * Holds a View with int edges; width and height are stored separately, not computed from them.
 */
public final class RectState {
  public View view;

  public int height;

  public int right;

  public int left;

  public int width;

  public int top;

  public int bottom;
}
