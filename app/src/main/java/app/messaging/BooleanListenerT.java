/*
 * Receives a primitive boolean through onBoolean; it has the same shape as BooleanListener3 and
 * BooleanListenerE.
 */
package app.messaging;

/** Boolean event callback. */
public interface BooleanListenerT {
  void onBoolean(boolean value);
}
