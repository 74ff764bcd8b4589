/*
 * onEvent and onSuccess, both without arguments; same shape as SuccessListenerD but not assignable
 * to it.
 */
package app.messaging;

/** Success/failure callback. */
public interface SuccessListenerJ {
  void onEvent();
  void onSuccess();
}
