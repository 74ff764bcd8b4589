/*
 * Returns a String and a boxed Integer separately; the Integer may be null.
 */
package app.messaging;

/** Two-field provider. */
public interface StringIntegerProvider {
  String getString();
  Integer getInteger();
}
