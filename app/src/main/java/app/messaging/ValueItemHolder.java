/*
 * A double value, a RankedItem and a String in one record.
 */
package app.messaging;

public final class ValueItemHolder {

  public double value;
  public RankedItem item;
  public String string;
}
