/*
 * Two parameterless callbacks, onEvent and onSuccess, neither carrying data; lambdas cannot
 * implement it.
 */
package app.messaging;

/** Success/end callback. */
public interface SuccessListener2 {
  void onEvent();
  void onSuccess();
}
