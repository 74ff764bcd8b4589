/*
 * An int count plus two boolean flags, all default-initialised.
 */
package app.messaging;

public final class VideoTrackerConfig {

  public int count;
  public boolean flag;
  public boolean flag2;
}
