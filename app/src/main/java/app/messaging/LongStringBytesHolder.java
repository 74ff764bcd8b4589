/*
 * A long time, a String and two byte arrays.
 */
package app.messaging;

public final class LongStringBytesHolder {

  public long time;
  public String string;
  public byte[] first;
  public byte[] second;
}
