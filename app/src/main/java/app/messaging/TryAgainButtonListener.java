/*
 * Parameterless void onEvent; no view or button reference is passed, only the call itself.
 */
package app.messaging;

/** No-arg callback. */
public interface TryAgainButtonListener {
  void onEvent();
}
