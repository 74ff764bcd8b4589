/*
 * A primitive double plus a boxed Integer that, unlike the double, may be null.
 */
package app.messaging;

public final class DoubleIntegerHolder {

  public double value;
  public Integer boxed;
}
