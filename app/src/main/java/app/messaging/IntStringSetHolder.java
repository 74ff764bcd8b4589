/*
 * An int count, two Strings and a raw Set.
 */
package app.messaging;

public final class IntStringSetHolder {

  public int count;
  public String first;
  public String second;
  public java.util.Set set;
}
