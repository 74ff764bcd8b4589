/*
 * Holds scroll offset, extent, velocity and settled flag; position and index are nullable boxed
 * values.
 */
package app.messaging;

public final class ScrollMetrics {
  public boolean settled;

  public Long position;

  public float velocity;

  public long extent;

  public Integer index;

  public long offset;
}
