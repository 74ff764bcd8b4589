package app.messaging;

/**
 * Provides a count and scale.
 */
public interface CountProvider7 {
  /**
   * Returns the maximum count.
   */
  public int getMaxCount();

  /**
   * Returns the scale factor.
   */
  public float getScale();
}
