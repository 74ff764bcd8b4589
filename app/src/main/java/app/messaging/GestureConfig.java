/*
 * Immutable bundle of timing, timeout and tracking settings, plus switches for gesture logging,
 * event emission, timeout checks, debug mode and disabling.
 */
package app.messaging;

public final class GestureConfig {
  public final TimingConfig timing;
  public final TimeoutConfig2 timeout;
  public final TrackingSettings trackingSettings;
  public final boolean logGestures;
  public final boolean emitEvents;
  /**
   * Makes logGestureEvent skip the current gesture's timeout check.
   */
  public final boolean ignoreTimeout;
  public final boolean debugMode;
  /**
   * Stops logGestureEvent before it builds any event.
   */
  public final boolean disabled;

  public GestureConfig(
      TimingConfig timing,
      TimeoutConfig2 timeout,
      TrackingSettings trackingSettings,
      boolean logGestures,
      boolean emitEvents,
      boolean ignoreTimeout,
      boolean debugMode,
      boolean disabled) {
    this.trackingSettings = trackingSettings;
    this.timing = timing;
    this.timeout = timeout;
    this.logGestures = logGestures;
    this.emitEvents = emitEvents;
    this.ignoreTimeout = ignoreTimeout;
    this.debugMode = debugMode;
    this.disabled = disabled;
  }
}
