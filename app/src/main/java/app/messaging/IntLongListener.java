/*
 * Delivers an int index paired with a long value through one void method.
 */
package app.messaging;

/** Int+long event callback. */
public interface IntLongListener {
  void onIntLong(int index, long value);
}
