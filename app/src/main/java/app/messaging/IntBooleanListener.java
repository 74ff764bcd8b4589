/*
 * Reports an int mode and a primitive boolean value in one void call.
 */
package app.messaging;

/** Int + Boolean event callback. */
public interface IntBooleanListener {
  void onIntBoolean(int mode, boolean value);
}
