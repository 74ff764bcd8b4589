/*
 * Mutable pair whose label starts non-null and whose number starts at zero.
 */
package app.messaging;

public final class DoubleStringBox {
  public String label = "";
  public double number;

}
