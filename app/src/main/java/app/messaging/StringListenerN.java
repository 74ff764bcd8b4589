/*
 * Single String callback, the same shape as StringListener3 but a distinct type.
 */
package app.messaging;

/** Single string callback. */
public interface StringListenerN {
  void onString(String value);
}
