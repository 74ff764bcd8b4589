/*
 * Delivers a String value together with the ActionTarget it belongs to, returning nothing.
 */
package app.messaging;

/** Action with a string payload. */
public interface StringActionListener {
  void onStringAction(ActionTarget target, String value);
}
