/*
 * Immutable gesture timeout: a limit in milliseconds, whether it applies, and a dismissable flag.
 */
package app.messaging;

public final class TimeoutConfig2 {
  public final long timeoutMs;
  public final boolean enabled;
  public final boolean dismissable;

  public TimeoutConfig2(long timeoutMs, boolean enabled, boolean dismissable) {
    this.enabled = enabled;
    this.timeoutMs = timeoutMs;
    this.dismissable = dismissable;
  }
}
