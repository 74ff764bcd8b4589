/*
 * Two double fields that default to 0.0, with no range checks.
 */
package app.messaging;

public final class DoubleHolderA {

  public double first;
  public double second;
}
