/*
 * Two ints, a long time, a String and a long array.
 */
package app.messaging;

public final class LongArrayStringHolder {

  public int count;
  public int count2;
  public long time;
  public String string;
  public long[] longs;
}
