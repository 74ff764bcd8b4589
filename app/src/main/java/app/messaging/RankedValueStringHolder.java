/*
 * Pairs a RankedValueHolder reference with a String.
 */
package app.messaging;

public final class RankedValueStringHolder {

  public RankedValueHolder rankedValue;
  public String string;
}
