/*
 * Same onEvent and onSuccess pair as SuccessListener2, declared separately.
 */
package app.messaging;

/** Success/failure callback. */
public interface SuccessListenerD {
  void onEvent();
  void onSuccess();
}
