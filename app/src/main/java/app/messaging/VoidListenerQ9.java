/*
 * Two parameterless void callbacks; since no data is passed, which method is called is the only
 * signal.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface VoidListenerQ9 {
  void onFirstEvent();
  void onSecondEvent();
}
