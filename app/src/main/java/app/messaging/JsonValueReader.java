/*
 * Reads the current JSON value as a String, Number, long, int or boolean, and tells whether it is
 * null; CursorInfo2 exposes its cursor through this type. Only getLong declares IOException, so
 * only its callers must catch or rethrow.
 */
package app.messaging;

import java.io.IOException;

public interface JsonValueReader {

  /**
   * Returns the String representation of the current value.
   *
   * @return Textual String representation
   */
  String getString();

  /**
   * Returns the numeric value of the current value.
   *
   * @return Number value that current token represents
   */
  Number getNumber();

  /**
   * Returns the current value as a long.
   *
   * @return Current value converted to a long
   *
   * @throws IOException if the value cannot be read.
   */
  long getLong() throws IOException;

  /**
   * Returns the current value as an int.
   */
  int getInt();

  /**
   * Returns the current value as a boolean.
   */
  boolean getBoolean();

  /**
   * Returns true if the current value is null.
   */
  boolean isNull();
}
