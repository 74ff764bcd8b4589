/*
 * Declares two parameterless callbacks; implementers must define both, since neither has a
 * default.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface VoidListenerI2 {
  void onFirstEvent();
  void onSecondEvent();
}
