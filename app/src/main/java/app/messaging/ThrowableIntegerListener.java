/*
 * onError gets a Throwable, and onInteger gets a boxed Integer, which may be null.
 */
package app.messaging;

/** Integer-or-error callback. */
public interface ThrowableIntegerListener {
  void onError(Throwable error);
  void onInteger(Integer integer);
}
