/*
 * Receives one String through onText and returns nothing; the signature does not rule out a null
 * argument.
 */
package app.messaging;

/** String listener. */
public interface TextListener {
  void onText(String value);
}
