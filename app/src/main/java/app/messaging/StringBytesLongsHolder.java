/*
 * Three ints, two longs, a String and a byte array in one mutable record.
 */
package app.messaging;

public final class StringBytesLongsHolder {

  public int first;
  public int second;
  public int third;
  public long time;
  public long time2;
  public String string;
  public byte[] bytes;
}
