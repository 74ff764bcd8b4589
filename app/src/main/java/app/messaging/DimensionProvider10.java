package app.messaging;

/**
 * Interface allowing for clients to declare dimensions.
 */
public interface DimensionProvider10 {

  /**
   * Returns the width.
   */
  public int getWidth();

  /**
   * Returns the height.
   */
  public int getHeight();

  /** Returns whether the orientation is landscape. */
  public boolean isLandscape();
}
