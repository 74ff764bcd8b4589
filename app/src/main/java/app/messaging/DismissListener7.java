/*
 * Two parameterless callbacks, onEvent and onDismiss; both must be implemented explicitly.
 */
package app.messaging;

/** Dismiss callback. */
public interface DismissListener7 {
  void onEvent();
  void onDismiss();
}
