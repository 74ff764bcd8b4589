/*
 * onError takes a Throwable, while onSuccess takes nothing and returns nothing.
 */
package app.messaging;

/** Success/error completion callback. */
public interface ErrorSuccessListener {
  void onError(Throwable error);
  void onSuccess();
}
