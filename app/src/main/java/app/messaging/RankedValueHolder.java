/*
 * A double value, a RankedItem, a ValueSample and a boolean flag.
 */
package app.messaging;

public final class RankedValueHolder {

  public double value;
  public RankedItem item;
  public ValueSample sample;
  public boolean flag;
}
