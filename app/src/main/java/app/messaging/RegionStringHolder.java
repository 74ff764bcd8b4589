/*
 * Pairs a RegionValueType value with a String, both null by default.
 */
package app.messaging;

public final class RegionStringHolder {

  public RegionValueType regionValue;
  public String string;
}
