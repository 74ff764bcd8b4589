/*
 * Same method pair as ErrorSuccessListener7; instances of one are not assignable to the other.
 */
package app.messaging;

/** Success/error done callback. */
public interface ErrorSuccessListener8 {
  void onError(Throwable throwable);
  void onSuccess();
}
