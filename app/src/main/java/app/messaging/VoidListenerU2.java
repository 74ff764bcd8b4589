/*
 * Two parameterless void methods, so a lambda cannot implement it and an explicit class is needed.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface VoidListenerU2 {
  void onFirstEvent();
  void onSecondEvent();
}
