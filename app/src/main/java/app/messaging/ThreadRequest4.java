/*
 * Bundles a thread request's state, callback and events; the constructor takes the state first,
 * unlike the field order.
 */
package app.messaging;

public final class ThreadRequest4 {
  public final ThreadRequestCallback callback;
  public final ThreadRequestState state;
  public final ThreadRequestEvents events;

  public ThreadRequest4(ThreadRequestState state, ThreadRequestCallback callback, ThreadRequestEvents events) {
    this.callback = callback;
    this.state = state;
    this.events = events;
  }
}
