/*
 * Couples a String with a byte array; the array is shared on assignment, not copied.
 */
package app.messaging;

public final class StringBytesHolder {

  public String string;
  public byte[] bytes;
}
