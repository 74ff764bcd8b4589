/*
 * Same Throwable-or-success shape as ErrorSuccessListener, but declared as a separate type.
 */
package app.messaging;

/** Success/error completion callback. */
public interface ErrorSuccessListener7 {
  void onError(Throwable throwable);
  void onSuccess();
}
