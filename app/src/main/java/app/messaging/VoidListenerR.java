/*
 * Two no-argument void callbacks, first and second, both abstract and without payload.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface VoidListenerR {
  void onFirstEvent();
  void onSecondEvent();
}
