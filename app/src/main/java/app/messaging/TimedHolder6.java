/*
 * Holds the secondary common locator and a mutable timestamp starting at zero.
 */
package app.messaging;

public final class TimedHolder6 {
  public final ServiceLocator7 locator;
  public long timestamp;

  public TimedHolder6() {
    this.locator = RectFactory.sharedProvider();
  }
}
