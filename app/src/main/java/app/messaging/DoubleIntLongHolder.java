/*
 * A double, an int, two longs and a Clock3 reference.
 */
package app.messaging;

public final class DoubleIntLongHolder {

  public double value;
  public int count;
  public long first;
  public long second;
  public Clock3 clock;
}
