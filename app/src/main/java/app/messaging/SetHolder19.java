/*
 * A MarkerValue paired with a raw java.util.Set of untyped elements.
 */
package app.messaging;

public final class SetHolder19 {

  public MarkerValue marker;
  public java.util.Set set;
}
