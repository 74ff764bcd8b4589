/*
 * One String argument to a void onString; it mirrors StringListenerN without being interchangeable
 * with it.
 */
package app.messaging;

/** Single string callback. */
public interface StringListener3 {
  void onString(String value);
}
