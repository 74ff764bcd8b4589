/*
 * Both constructors do nothing, and the int argument of the second is ignored, so every instance
 * behaves the same.
 */
package app.messaging;

/**
 * A task factory that starts no task and has no key.
 */
public final class NoOpBinding implements TaskFactory2 {
  public NoOpBinding() {}

  /**
   * Returns null.
   *
   * @param context The GarvoriaContext (unused)
   * @param callback The result callback (unused)
   * @param requestId The actionId (unused)
   * @return null
   */
  @Override
  public Runnable createTask(GarvoriaContext context, PaymentCallback3 callback, String requestId) {
    return null;
  }

  /**
   * Returns null as this binding does not require a cache key.
   *
   * @return null
   */
  @Override
  public Object getKey() {
    return null;
  }

  /**
   * Behaves the same as the no-argument constructor; the value is never stored.
   */
  public NoOpBinding(int unused) {}
}
