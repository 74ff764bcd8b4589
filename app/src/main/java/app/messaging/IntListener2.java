/*
 * Delivers one primitive int to a void method; it shares its shape with IntListenerR.
 */
package app.messaging;

/** Int event callback. */
public interface IntListener2 {
  void onInt(int value);
}
