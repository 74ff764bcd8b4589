/*
 * One no-argument void method, onEvent; any state must be captured by the implementer.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerZ {
  void onEvent();
}
